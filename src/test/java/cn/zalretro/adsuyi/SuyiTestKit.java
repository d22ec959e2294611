/*
 * Builds dynamic proxies of any interface that record their calls, so tests can stand in for SDK
 * objects and listeners without writing classes. fake adds the names of void methods to events in
 * call order, keeps each method's latest arguments in args, and returns a canned value from
 * answers or a default. arg reads one stored argument back.
 */
package cn.zalretro.adsuyi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays the ad networks and the ADSuyi listeners in tests: their calls are kept in order. */
public class SuyiTestKit {

    public final List<String> events = new ArrayList<>();
    public final Map<String, Object[]> args = new HashMap<>();
    public final Map<String, Object> answers = new HashMap<>();

    /** An object of the interface: void calls go to events, arguments to args; it answers from answers. */
    @SuppressWarnings("unchecked")
    public <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, params) -> {
            String name = method.getName();
            // Object methods such as equals, hashCode and toString run on the kit instance and are
            // not recorded.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, params);
            }
            if (method.getReturnType() == void.class) {
                events.add(name);
            }
            // Only the latest call's arguments are kept for each name. For a method without
            // parameters params is null, so arg on it throws.
            args.put(name, params);
            Object answer = answers.get(name);
            Class<?> r = method.getReturnType();
            // Without an answer, boolean, int and long returns get false, 0 and 0L, because
            // returning null from a method with a primitive return type throws.
            return answer != null ? answer : r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    public Object arg(String method, int index) {
        // Throws NullPointerException if the method was never called. index must be within that
        // call's arguments.
        return args.get(method)[index];
    }
}
