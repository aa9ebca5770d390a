/*
 * Declares the single factory method that turns a MultiHolder's contents into a component.
 */
package components;

import app.helper.MultiHolder;

/**
 * Makes one component from the values a container holds.
 */
public interface ComponentFactory {

    Object create(MultiHolder container);
}
