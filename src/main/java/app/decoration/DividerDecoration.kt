/*
 * Draws the theme's list divider drawable after each attached child of a RecyclerView and reserves
 * matching space for it. The constructor reads android.R.attr.listDivider once. getItemOffsets and
 * onDraw both branch on the same orientation field, so the gap left after a child and the line
 * drawn into it have the same thickness. With VERTICAL a horizontal line runs below each child,
 * and any other value puts a vertical line to its right.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?
    @JvmField
    var orientation: Int = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL

    init {
        val styledAttributes = context.obtainStyledAttributes(
            intArrayOf(android.R.attr.listDivider)
        )
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        setOrientation(orientation)
    }

    private fun setOrientation(orientation: Int) {
        // Throws IllegalArgumentException for anything but the two LinearLayoutManager constants;
        // init runs it on the VERTICAL default, so construction passes.
        require(orientation == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL || orientation == androidx.recyclerview.widget.LinearLayoutManager.VERTICAL) { "invalid" }
        this.orientation = orientation
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == androidx.recyclerview.widget.LinearLayoutManager.VERTICAL) {
            // Only the bottom offset is set and left, top and right stay 0, so each child is
            // followed by a gap exactly one divider tall.
            outRect[0, 0, 0] = divider!!.intrinsicHeight
        } else {
            outRect[0, 0, divider!!.intrinsicWidth] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == androidx.recyclerview.widget.LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    /**
     * Inset applied to both ends of every line: 13dp converted to pixels and rounded, so at
     * density 2.0 it is 26px and a line spans the padded extent minus 52px.
     */
    private val dividerSize: Int
        get() = Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13f,
                context.resources.displayMetrics
            )
        )

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicWidth

            divider.setBounds(left, top + dividerSize, right, bottom - dividerSize)
            divider.draw(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The line starts below the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            divider.setBounds(left + dividerSize, top, right - dividerSize, bottom)
            divider.draw(canvas)
        }
    }
}
