package compat;

/** AppCompatActivity ({@link g.k_2}) under the name the remote control screen extends. */
public class ActionBarSource extends g.k_2 {
}
