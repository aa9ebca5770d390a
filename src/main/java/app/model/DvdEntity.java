/*
 * Carries one infrared key as plain immutable data: the model and key it belongs to, its brand,
 * and the carrier frequency and timing pattern needed to send it. All fields are final and set
 * once by the constructor.
 */
package app.model;

import java.io.Serializable;

/**
 * One key of a model, a row of remote: fragment is the model name, buttonFragment the key name,
 * frequency the carrier in Hz and pattern the on/off durations in microseconds, comma separated.
 * Serializable so a key map can travel in a Bundle.
 */
public final class DvdEntity implements Serializable {
    public final int id;

    public final String fragment;

    public final String buttonFragment;

    public final String brand;

    public final int frequency;

    public final String pattern;

    /**
     * Arguments are stored as given; nothing is parsed or checked, so a malformed pattern passes
     * through unchanged.
     */
    public DvdEntity(int id, String fragment, String buttonFragment, String brand, int frequency, String pattern) {
        this.id = id;
        this.fragment = fragment;
        this.buttonFragment = buttonFragment;
        this.brand = brand;
        this.frequency = frequency;
        this.pattern = pattern;
    }
}
