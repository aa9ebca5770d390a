/*
 * Pairs a component with its factory, which is final and fixed at construction.
 */
package components;

/**
 * A registered component: the factory that makes it.
 */
public final class Registration {
    public final ComponentFactory factory;

    public Registration(ComponentFactory factory) {
        this.factory = factory;
    }
}
