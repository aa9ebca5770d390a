package components;

import com.google.android.gms.internal.ads.hd;

/**
 * Makes one component from the values a container holds.
 */
public interface ComponentFactory {

    Object create(hd container);
}
