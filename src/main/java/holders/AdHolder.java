package holders;

/** holder.AdHolder under the name the first screen's click listener uses. */
public final class AdHolder extends holder.AdHolder {

    public AdHolder(Object target, int kind) {
        super(target, kind);
    }
}
