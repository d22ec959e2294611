package app;

/**
 * A part of a component, as listed by app.binding.ComponentSpec.getParts().
 */
public interface Part {
}
