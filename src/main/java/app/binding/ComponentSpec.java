package app.binding;

import app.Part;

/**
 * Describes a component by its type, its parts and a delegate spec.
 */
public interface ComponentSpec
{
    public Class<?> getType();

    public Part[] getParts();

    /**
     * The delegate has this same type, so specs can form a chain.
     */
    public ComponentSpec getDelegate();
}
