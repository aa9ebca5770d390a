package A0;

/**
 * Supplies the owner of a view model store; case 3 (RemoteFragment's own view model) supplies the
 * fragment itself.
 */
public final class h extends v4.g_2 implements u4.a_2 {
    public final Object owner;

    public final int type;

    public h(Object owner, int type) {
        super(0);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object b() {
        return this.owner;
    }
}
