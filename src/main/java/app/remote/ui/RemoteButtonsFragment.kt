/*
 * Bottom sheet that lists the remote buttons left over once the fixed layout's keys are taken out.
 * onCreate, which the fragment lifecycle runs before onCreateDialog, takes the key-to-DvdEntity
 * map from the arguments and drops the standard key names. onCreateDialog then builds a
 * non-draggable sheet, fetches the IR and vibrator services, and submits the remaining keys to a
 * one-column TextAdapter. keyPressCoroutine later looks each chosen key up in buttonMap to find
 * its frequency and pattern.
 */
package app.remote.ui

import android.app.Dialog
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.dvdremotecontrol.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.adapter.TextAdapter
import app.decoration.GridSpacingDecoration
import app.model.DvdEntity

class RemoteButtonsFragment : BottomSheetDialogFragment() {

    @JvmField
    var irManager: ConsumerIrManager? = null

    @JvmField
    var vibrator: Vibrator? = null

    @JvmField
    var buttonMap = HashMap<String, DvdEntity>()

    lateinit var adapter: TextAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The view is inflated without a parent and is attached to the dialog through
        // setContentView below.
        val inflateDialogView = layoutInflater.inflate(R.layout.fragment_buttons, null, false)
        val findCollectionRecyclerViewById = inflateDialogView.findViewById<RecyclerView>(
            R.id.collectionRecyclerView
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + inflateDialogView.resources.getResourceName(
                R.id.collectionRecyclerView
            )
        )
        val rootLayout = inflateDialogView as ConstraintLayout
        dialog.setContentView(rootLayout)

        // The behavior belongs to the sheet container that wraps rootLayout, so it is taken from
        // that parent, which exists only after setContentView.
        val behavior = BottomSheetBehavior.from(rootLayout.parent as View)
        // The peek height is half the display height, for example 1080 px on a screen 2160 px
        // tall.
        behavior.setPeekHeight(resources.displayMetrics.heightPixels / 2)
        behavior.isDraggable = false

        // A failing service lookup is caught here, so the dialog is still built and the fields not
        // yet assigned stay null.
        try {

            val context = requireContext()
            // as? yields null instead of throwing when the service is absent or of another type.
            irManager = context.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
            vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }

        adapter = TextAdapter(requireContext(), this)

        val gridLayoutManager = GridLayoutManager(requireContext(), 1)
        val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.recycler_column_spacing)
        val dimensionPixelOffset2 = resources.getDimensionPixelOffset(R.dimen.recycler_row_spacing)
        // The row spacing is passed before the column spacing.
        val addItemDecoration =
            GridSpacingDecoration(requireContext(), dimensionPixelOffset2, dimensionPixelOffset)
        findCollectionRecyclerViewById.addItemDecoration(addItemDecoration)
        findCollectionRecyclerViewById.setLayoutManager(gridLayoutManager)
        findCollectionRecyclerViewById.setAdapter(adapter)
        // Keys follow HashMap iteration order, which need not match the order the buttons were
        // added.
        adapter.submitList(buttonMap.keys.toList())

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            val serializable = bundle.getSerializable("extra list model button fragment")
            buttonMap = serializable as java.util.HashMap<String, DvdEntity>

            // Remove the standard buttons so only the remaining ones are listed
            buttonMap.remove("Navigate_Down")
            buttonMap.remove("Navigate_Up")
            buttonMap.remove("Navigate_Left")
            buttonMap.remove("Navigate_Right")
            buttonMap.remove("Power")
            buttonMap.remove("Next")
            buttonMap.remove("Previous")
            buttonMap.remove("Audio")
            buttonMap.remove("Exit")
            buttonMap.remove("Pause")
            buttonMap.remove("Play")
            buttonMap.remove("Stop")
            buttonMap.remove("Menu")
            buttonMap.remove("Back")
            buttonMap.remove("Eject")
            buttonMap.remove("Rewind")
            buttonMap.remove("Fast_Forward")
            buttonMap.remove("Volume_Down")
            buttonMap.remove("Volume_Up")
            buttonMap.remove("Mute")
            // Removing a key that is absent leaves the map unchanged, so maps lacking some
            // standard buttons pass through without error.
            buttonMap.remove("Select")
        }
    }
}
