package callbacks;

/** {@link app.callback.ColorListener} under the name the edit screen implements. */
public interface ColorCallback extends app.callback.ColorListener {
}
