/*
 * Backs a RecyclerView list of DVD brands grouped under letter headers, with an optional
 * six-button group at the top, and acts as the list's SectionIndexer and Filterable source.
 * getSections turns the brands field into a row list with one header entry per first letter,
 * records section titles and header positions, and submits the rows to ListAdapter, which diffs
 * them with DIFF_CALLBACK. getItemViewType picks the button group or a brand row,
 * onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder styles each row
 * and attaches click listeners that carry the adapter. Only getSections calls submitList in this
 * class, so the rows shown change here only when it rebuilds.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.ads.NavigationClickListener
import app.callback.BrandSelectionListener
import widget.BrandBinding
import binding.ItemModelBinding
import app.model.DVDBrandEntity
import java.util.Locale

/**
 * context is kept for resource lookups during binding; the shared DIFF_CALLBACK is cast to an item
 * callback for DVDBrandEntity when handed to ListAdapter.
 */
class BrandListAdapter(@JvmField val context: Context) :
    ListAdapter<DVDBrandEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<DVDBrandEntity>), SectionIndexer, Filterable {
    /**
     * View type for brand and letter rows; type 0 is the button group, and position 0 is the only
     * position that can get it.
     */
    val brandViewType = 0x00000001
    /**
     * Read only for position 0: when false that row is drawn as the button group, when true as an
     * ordinary brand row.
     */
    @JvmField
    var showHeader: Boolean = false
    @JvmField
    var callback: BrandSelectionListener? = null
    /**
     * Source brands that getSections groups; each name needs at least one character, because its
     * first character is read and an empty name throws.
     */
    @JvmField
    var brands: List<DVDBrandEntity> = ArrayList()
    /**
     * Together with lastRows, this decides whether getSections rebuilds; a rebuild sets both to
     * the same new rows list.
     */
    @JvmField
    var lastBrands: List<DVDBrandEntity> = ArrayList()
    /**
     * Rows from the latest getSections build: letter entries interleaved with brands, kept in
     * brands order.
     */
    var rows: ArrayList<DVDBrandEntity> = ArrayList()
    /**
     * Rows last submitted to ListAdapter by getSections.
     */
    @JvmField
    var lastRows: List<DVDBrandEntity> = ArrayList()
    /**
     * sectionPositions[i] is the row index of the header for sectionTitles[i]; both lists are
     * filled in step.
     */
    var sectionPositions: ArrayList<Int> = ArrayList()
    var sectionTitles: ArrayList<String> = ArrayList()

    companion object {
        // One callback object shared by every instance of this adapter.
        val DIFF_CALLBACK = ItemDiffCallback(0)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With showHeader false, position 0 becomes the button group, so the first row
            // getSections builds, the extra copy of the first letter that sits under "#", is never
            // bound as a row.
            0 -> {
                if (showHeader) {
                    brandViewType
                } else {
                    0
                }
            }

            else -> {
                brandViewType
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val context = context
        when (viewHolder.itemViewType) {
            // Button group: the item at its position is not read, and texts and listeners are set
            // again on every bind.
            0 -> {
                val viewHolder = viewHolder as BrandViewHolder
                val binding = viewHolder.binding

                val button1 = binding.first as AppCompatButton
                button1.setText(R.string.brandmovie_count_1)

                val button2 = binding.second as AppCompatButton
                button2.setText(R.string.brandmovie_count_2)

                val button3 = binding.third as AppCompatButton
                button3.setText(R.string.brandmovie_count_3)

                val button4 = binding.fourth as AppCompatButton
                button4.setText(R.string.brandmovie_count_4)

                val button5 = binding.fifth as AppCompatButton
                button5.setText(R.string.brandmovie_count_5)

                val button6 = binding.sixth as AppCompatButton
                button6.setText(R.string.brandmovie_count_6)

                val adapter = viewHolder.adapter
                // Each listener gets the holder's adapter, the holder and its button's index,
                // first = 0 through sixth = 5.
                val clickListener1 = BrandButtonClickListener(adapter, viewHolder, 0)
                val clickListener2 = BrandButtonClickListener(adapter, viewHolder, 1)
                val clickListener3 = BrandButtonClickListener(adapter, viewHolder, 2)
                val clickListener4 = BrandButtonClickListener(adapter, viewHolder, 3)
                val clickListener5 = BrandButtonClickListener(adapter, viewHolder, 4)
                val clickListener6 = BrandButtonClickListener(adapter, viewHolder, 5)

                (binding.first as AppCompatButton).setOnClickListener(clickListener1)
                (binding.second as AppCompatButton).setOnClickListener(clickListener2)
                (binding.third as AppCompatButton).setOnClickListener(clickListener3)
                (binding.fourth as AppCompatButton).setOnClickListener(clickListener4)
                (binding.fifth as AppCompatButton).setOnClickListener(clickListener5)
                (binding.sixth as AppCompatButton).setOnClickListener(clickListener6)
            }

            else -> {
                val viewHolder = viewHolder as ItemViewHolder
                // A null item leaves the recycled views exactly as a previous bind left them.
                val brandItem = getItem(position) as DVDBrandEntity?
                if (brandItem != null) {
                    val brandName = brandItem.brand
                    val binding = viewHolder.binding
                    val title = binding.title as TextView
                    title.text = brandName

                    val adapter = viewHolder.adapter
                    // Colour and size are reset on each bind because holders are reused; without
                    // this, a holder last used for a letter header would keep the 25sp
                    // primary-colour style on a brand row.
                    var color = ContextCompat.getColor(adapter.context, R.color.colorAccent)
                    (binding.title as TextView).setTextColor(color)
                    (binding.title as TextView).textSize = 16f
                    // A one-character name is styled as a letter header, like the single-letter
                    // entries getSections inserts: larger primary-coloured text and a container
                    // that neither focuses nor takes clicks. Example: "B" is a header, "BBC" gets
                    // a click listener; a real brand with a one-character name is also shown as a
                    // header.
                    if (brandName.length == 1) {
                        color = ContextCompat.getColor(adapter.context, R.color.colorPrimary)
                        (binding.title as TextView).setTextColor(color)
                        (binding.title as TextView).textSize = 25f
                        (binding.container as LinearLayout).isFocusable = false
                        (binding.container as LinearLayout).isClickable = false
                    } else {
                        // Brand rows get a listener carrying the adapter and the brand name.
                        val clickListener =
                            ActionClickListener(adapter, 0, brandName)
                        (binding.container as LinearLayout).setOnClickListener(clickListener)
                    }

                    // Exact comparison with the show_top_rated string as resolved for the current
                    // configuration.
                    val hint = (brandName == context.getString(R.string.show_top_rated))
                    // Both branches set the container and both extra views, so a recycled holder
                    // never keeps the other row's hint state.
                    if (hint) {
                        (binding.container as LinearLayout).isEnabled = false
                        (binding.hint as TextView).visibility = View.VISIBLE
                        (binding.button as AppCompatButton).visibility = View.VISIBLE
                        (binding.button as AppCompatButton).setOnClickListener(
                            NavigationClickListener(adapter, 3)
                        )
                    } else {
                        (binding.container as LinearLayout).isEnabled = true
                        (binding.hint as TextView).visibility = View.GONE
                        (binding.button as AppCompatButton).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Each required child is looked up in turn; the first one missing ends inflation with a
     * NullPointerException naming its resource, and a root of the wrong type fails its cast with
     * ClassCastException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.button_group, viewGroup, false)
                val button1 = ViewBindings.findChildViewById<View>(view, R.id.first)
                if (button1 as AppCompatButton? != null) {
                    val button2 = ViewBindings.findChildViewById<View>(view, R.id.second)
                    if (button2 as AppCompatButton? != null) {
                        val button3 = ViewBindings.findChildViewById<View>(view, R.id.third)
                        if (button3 as AppCompatButton? != null) {
                            val button4 = ViewBindings.findChildViewById<View>(view, R.id.fourth)
                            if (button4 as AppCompatButton? != null) {
                                val button5 = ViewBindings.findChildViewById<View>(view, R.id.fifth)
                                if (button5 as AppCompatButton? != null) {
                                    val button6 = ViewBindings.findChildViewById<View>(view, R.id.sixth)
                                    if (button6 as AppCompatButton? != null) {
                                        // extra and separator must exist in button_group even
                                        // though only the root and the six buttons go into
                                        // BrandBinding.
                                        val linear1 = ViewBindings.findChildViewById<View>(view, R.id.extra)
                                        if (linear1 as LinearLayout? != null) {
                                            val linear2 = ViewBindings.findChildViewById<View>(view, R.id.separator)
                                            if (linear2 as LinearLayout? != null) {
                                                val binding = BrandBinding(
                                                    view as ConstraintLayout,
                                                    button1,
                                                    button2,
                                                    button3,
                                                    button4,
                                                    button5,
                                                    button6
                                                )
                                                // The holder keeps a reference to this adapter,
                                                // which the click listeners read back during
                                                // binding.
                                                BrandViewHolder(this, binding)
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(R.id.separator)
                                                ))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                view.resources.getResourceName(R.id.extra)
                                            ))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                            view.resources.getResourceName(R.id.sixth)
                                        ))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.fifth)
                                    ))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.fourth)
                                ))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.third)
                            ))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.second)
                        ))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.first)
                    ))
                }
            }

            else -> {
                // Brand rows and letter headers share item_model, whose root must be a
                // LinearLayout.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_model, viewGroup, false)
                val button = ViewBindings.findChildViewById<View>(view, R.id.button)
                if (button as AppCompatButton? != null) {
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title)
                    if (title as TextView? != null) {
                        val hint = ViewBindings.findChildViewById<View>(view, R.id.hint)
                        if (hint as TextView? != null) {
                            val binding = ItemModelBinding(view as LinearLayout, button, title, hint, 6)
                            ItemViewHolder(this, binding)
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.hint)
                            ))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.title)
                        ))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.button)
                    ))
                }
            }
        }
    }

    override fun getFilter(): Filter {
        // A new filter object is created on each call.
        return SuggestionFilter(this, 0)
    }

    /**
     * Indexes straight into sectionPositions, so any index outside the last built titles throws
     * IndexOutOfBoundsException, as does every index before the first build. Example from Apple,
     * Avon, Bose: section 2 ("B") maps to row 4.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return sectionPositions[sectionIndex]
    }

    /**
     * Every position reports section 0, the "#" section.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Rebuilds the section data on every call while no search narrows the list. Example: brands
     * Apple, Avon, Bose give rows [A, A, Apple, Avon, B, Bose], titles ["#", "A", "B"] and
     * positions [0, 1, 4]. The first letter gets two header rows, so "#" and that letter each have
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSections(): Array<Any> {
        // List == compares elements, so this holds while lastBrands and lastRows are element-wise
        // equal; both start empty. An empty brands list never builds anything. When no rebuild
        // happens, titles, rows and sectionPositions keep their previous contents.
        if (lastBrands == lastRows && brands.isNotEmpty()) {
            // 29 is only the starting capacity; both lists grow if more titles occur.
            sectionTitles = ArrayList(29)
            rows = ArrayList()
            sectionPositions = ArrayList(29)
            brands.forEach { brand ->
                val firstLetter = brand.brand.get(0).toString().uppercase(Locale.ROOT)
                // A letter already seen adds no header, and the brand goes under whatever header
                // was added last. Example: brands Apple, Bose, Avon give rows [A, A, Apple, B,
                // Bose, Avon], so Avon sits in the B group; groups are contiguous only when brands
                // are ordered by first letter.
                if (!sectionTitles.contains(firstLetter)) {
                    // Only the first brand reaches this branch, while rows is still empty: two
                    // letter entries are added, then positions get rows.size - 2 = 0 for "#" and
                    // rows.size - 1 = 1 for the letter.
                    if (sectionTitles.isEmpty()) {
                        var entry = DVDBrandEntity(firstLetter)
                        sectionTitles.add("#")
                        sectionTitles.add(firstLetter)

                        rows.add(entry)
                        entry = DVDBrandEntity(firstLetter)
                        rows.add(entry)
                        sectionPositions.add(rows.size - 2)
                    } else {
                        // Later letters get one header entry, whose index rows.size - 1 is
                        // recorded just below.
                        val entry = DVDBrandEntity(firstLetter)
                        sectionTitles.add(firstLetter)
                        rows.add(entry)
                    }
                    sectionPositions.add(rows.size - 1)
                }
                // Each brand is appended once, after its header check, so rows holds every brand
                // in brands order.
                rows.add(brand)
            }
            // Only a build whose rows differ from the shown ones is submitted, and the shown list
            // then counts as unfiltered.
            if (rows != lastRows) {
                // Afterwards lastBrands and lastRows are the same list object, so the check above
                // keeps passing on later calls until one of them is reassigned elsewhere.
                lastRows = rows
                lastBrands = lastRows
                // Each rebuild creates a fresh rows list, so the list handed to ListAdapter's
                // differ is not changed by a later build.
                submitList(lastRows)
            }
        }
        // Titles from the latest build, or from an earlier one when no rebuild ran; an empty array
        // if no build has run.
        return sectionTitles.toTypedArray() as Array<Any>
    }
}
