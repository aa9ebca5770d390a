/*
 * Handles the clicks on the remote editing screen, with the constructor's type choosing the
 * action. Types 0 to 4 each pick one of five preset icons and record the clicked view and a
 * "drawable/<entry name>" path on the activity. Type 5 opens a confirmation dialog, and type 6
 * hides the clicked view and clears the name field. Any other type saves the remote from the state
 * other clicks left on the activity, so an icon choice is stored only if it was made before the
 * save click.
 */
package app.edit

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.color.saveColor
import app.color.saveProjector
import app.model.RemoteModel
import app.ui.adapter.ActionClickListener
import com.lanvatro.dvdremotecontrol.R
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

class EditRemoteClickListener(private val activity: EditRemoteActivity, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->{
                activity.binding.cvContainDefault.apply {
                    // The card container and the clicked view go to applyColors together; v is
                    // cast to ImageView, so this type must be set on an image.
                    activity.applyColors(this, v as ImageView)
                    activity.iconView = v
                    // getResourceEntryName returns the bare resource name, so this stores
                    // "drawable/default_remote"; types 1 to 4 build their paths the same way.
                    activity.iconPath = "drawable/" + activity.resources.getResourceEntryName(R.drawable.default_remote)
                }
            }

            1->{
                activity.binding.cvContainLivingroom.apply {
                    activity.applyColors(this, v as ImageView)
                    activity.iconView = v
                    activity.iconPath = "drawable/" + activity.resources.getResourceEntryName(R.drawable.living_room_remote)
                }
            }

            2->{
                activity.binding.cvContainDinningroom.apply {
                    activity.applyColors(this, v as ImageView)
                    activity.iconView = v
                    activity.iconPath = "drawable/" + activity.resources.getResourceEntryName(R.drawable.dinning_room_remote)
                }
            }

            3->{
                activity.binding.cvContainBedroom.apply {
                    activity.applyColors(this, v as ImageView)
                    activity.iconView = v
                    activity.iconPath = "drawable/" + activity.resources.getResourceEntryName(R.drawable.bed_room_remote)
                }
            }

            4->{
                activity.binding.cvContainOffice.apply {
                    activity.applyColors(this, v as ImageView)
                    activity.iconView = v
                    activity.iconPath = "drawable/" + activity.resources.getResourceEntryName(R.drawable.office_room_remote)
                }
            }

            5->{
                val contentView = activity.layoutInflater.inflate(R.layout.dialog_edit_remote, null, false)
                // Look up the dialog's views, reporting the first one that is missing
                var missingId = R.id.btnNo
                val btnClose = ViewBindings.findChildViewById<View>(contentView, R.id.btnNo) as AppCompatButton?
                if (btnClose != null) {
                    missingId = R.id.btnYes
                    val btnSetUrl = ViewBindings.findChildViewById<View>(contentView, R.id.btnYes) as AppCompatButton?
                    if (btnSetUrl != null) {
                        missingId = R.id.tvQuestion
                        // Each nested check sets missingId before looking, so the exception below
                        // names the first of the three views not found.
                        if (ViewBindings.findChildViewById<View>(contentView, R.id.tvQuestion) as TextView? != null) {
                            val root = contentView as LinearLayout
                            val dialog = Dialog(activity, R.style.CustomDialogTheme)
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            dialog.setContentView(root)
                            // Back presses and outside touches cannot cancel the dialog; it closes
                            // only through code.
                            dialog.setCancelable(false)
                            btnClose.setOnClickListener(
                                DismissClickListener(
                                    dialog,
                                    1
                                )
                            )
                            btnSetUrl.setOnClickListener(
                                ActionClickListener(
                                    activity, 3, dialog
                                )
                            )
                            dialog.show()
                            // Returning here skips the throw, which runs only when a lookup
                            // failed.
                            return
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
            }

            6->{
                v!!.visibility = View.GONE
                activity.binding.etName.setText("")
            }

            else->{
                // The trimmed name is kept on the activity as lastName before either save path; an
                // empty result is not rejected here.
                activity.lastName = activity.binding.etName.text.toString().trim()
                val name = activity.lastName
                if(!activity.openedFromRemote){
                    // A new remote needs both a chosen color and a model origin; if either is null
                    // the click only records lastName.
                    if(activity.colorHex != null && activity.modelOrigin != null){
                        // Id 0 goes into the new model, a missing brand becomes "", and the
                        // timestamp is day-month-year with 24-hour time.
                        val remoteModel = RemoteModel(
                            0,
                            name,
                            activity.brandName ?: "",
                            activity.colorHex!!,
                            activity.iconPath.toString(),
                            SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().time),
                            activity.modelOrigin!!
                        )
                        // The save runs in viewModelScope, so it continues after onClick returns
                        // and is cancelled with the view model.
                        activity.viewModel.viewModelScope.launch {
                            activity.saveColor(activity.viewModel, remoteModel)
                        }
                    }
                }else{
                    if(activity.modelName != null && activity.colorHex != null){
                        // An existing remote is looked up by modelName synchronously, before any
                        // coroutine starts, and is changed in place before it goes to
                        // saveProjector.
                        val remoteModel = activity.viewModel.findByModelName(activity.modelName!!)
                        remoteModel.name = name
                        // A null brandName keeps the stored brand; colorHex was checked non-null
                        // above, so the color is always replaced.
                        remoteModel.brand = activity.brandName ?: remoteModel.brand
                        remoteModel.color = activity.colorHex ?: remoteModel.color
                        remoteModel.icon = activity.iconPath.toString()
                        remoteModel.date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().time)
                        activity.viewModel.viewModelScope.launch {
                            activity.saveProjector(activity.viewModel, remoteModel)
                        }
                    }
                }
            }
        }
    }
}
