// Stand-in for TopOn's monitoring event (obfuscated; not served).
package f.d.d.f;

public class f$l {
    public String a;
    public String b;
    public String c;
    public String d;
    public String f;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    public String v;
}
