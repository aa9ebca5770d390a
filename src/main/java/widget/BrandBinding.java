/*
 * Keeps the root and the six button views of a button group, each under two names: the constructor
 * gives first and button1 the same view, second and button2, and so on to sixth and button6. The
 * fields are plain View, so button methods need a cast.
 */
package widget;

import android.view.View;

/**
 * button_group: the six top-brand buttons of the brand list, as first..sixth and as button1..button6.
 */
public class BrandBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public final View button5;
    public final View button6;

    public BrandBinding(View root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.first = this.button1 = first;
        this.second = this.button2 = second;
        this.third = this.button3 = third;
        this.fourth = this.button4 = fourth;
        this.fifth = this.button5 = fifth;
        this.sixth = this.button6 = sixth;
    }
}
