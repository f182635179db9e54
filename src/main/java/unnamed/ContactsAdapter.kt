/*
 * Backs a RecyclerView with one of two row kinds, chosen by the mode the constructor sets:
 * language rows (mode 0) or contact rows (mode 1). The shared fields change meaning with mode and
 * are cast back on each use, so every method branches on mode first. In mode 1, filter rebuilds
 * the shown list from the full list, and onBindViewHolder marks rows whose id appears in the
 * selected list.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrora.colorwidgets.ioswidget.Activity.LanguageActivity
import com.obrora.colorwidgets.ioswidget.Adapter.onLanguageClickListener1
import com.obrora.colorwidgets.ioswidget.ContactWidget.ContactAdapter.itemClickInterface
import com.obrora.colorwidgets.ioswidget.Model.ItemPaths
import com.obrora.colorwidgets.ioswidget.Model.LanguageModel
import com.obrora.colorwidgets.ioswidget.R
import java.io.Serializable
import java.util.Locale

/** Serves two lists: languages (mode 0) and contact paths (mode 1). */
class ContactsAdapter : BaseRecyclerAdapter<PreviewViewHolderBase> {
    // Mode 0: the languages; mode 1: the full item list.
    val items: ArrayList<*>
    // Mode 0: the selected language code; mode 1: the items shown.
    var selectedOrShown: Serializable? = null
    // Mode 0: the hosting activity; mode 1: the item click listener.
    val contextOrListener: Any
    // Mode 0: the selection listener; mode 1: the selected items.
    val listenerOrSelected: Any?
    val mode: Int
    /**
     * Mode 0 constructor; the activity is later used both to inflate rows and to resolve text
     * colors.
     */
    constructor(
        languageActivity: LanguageActivity,
        selectedCode: String,
        languages: ArrayList<LanguageModel>,
        listener: onLanguageClickListener1
    ) {
        mode = 0
        items = languages
        selectedOrShown = selectedCode
        contextOrListener = languageActivity
        listenerOrSelected = listener
    }

    constructor(
        list: ArrayList<ItemPaths>?,
        selectedItems: ArrayList<ItemPaths>?,
        itemClickListener: itemClickInterface
    ) {
        mode = 1
        // A copy, so filter clearing and refilling the shown list never empties items; a null list
        // gives empty lists instead.
        selectedOrShown = list?.let { ArrayList(it) } ?: ArrayList<ItemPaths>()
        items = list ?: ArrayList<ItemPaths>()
        listenerOrSelected = selectedItems ?: ArrayList<ItemPaths>()
        contextOrListener = itemClickListener
    }

    /**
     * Mode 1: shows only the contacts whose name holds query, ignoring case; an empty query shows
     * the full list again.
     */
    fun filter(query: String) {
        // Rebuilds in place: clears the shown list, then re-adds every item of the full list that
        // matches, keeping the full list's order.
        val shown = selectedOrShown as ArrayList<ItemPaths>
        shown.clear()
        val lowerQuery = query.lowercase(Locale.getDefault())
        for (item in items) {
            val paths = item as ItemPaths
            // Both sides are lowercased with the default locale, and a null opacity counts as
            // empty; e.g. query "Ann" becomes "ann" and matches opacity "JoANNa" through "joanna".
            if (StringUtils.contains((paths.opacity ?: "").lowercase(Locale.getDefault()), lowerQuery)) {
                shown.add(paths)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Mode 0 counts all languages; mode 1 counts only the rows left by the last filter.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            else -> (selectedOrShown as ArrayList<*>).size
        }
    }

    override fun onBindViewHolder(holder: PreviewViewHolderBase, position: Int) {
        when (mode) {
            0 -> {
                val languageHolder = holder as LanguageViewHolder
                val model = items[position] as LanguageModel
                val languageName = model.language_name
                val languageText: TextView = languageHolder.languageText
                languageText.text = languageName
                val flagImage = model.flag_image
                languageHolder.flagImage.setImageResource(flagImage)
                // Marks the row whose language_code matches the stored selected code: it gets the
                // selected icon and appcolor text, while all other rows get the plain icon and
                // txtlangcolor.
                val selected = StringUtils.isSameText(selectedOrShown as String?, model.language_code)
                val selectImage: ImageView = languageHolder.selectImage
                if (selected) {
                    selectImage.setImageResource(R.drawable.ic_lan_selected)
                    languageText.setTextColor(ColorUtils.getColor(contextOrListener as LanguageActivity, R.color.appcolor))
                } else {
                    selectImage.setImageResource(R.drawable.ic_ic_select)
                    languageText.setTextColor(ColorUtils.getColor(contextOrListener as LanguageActivity, R.color.txtlangcolor))
                }
                // The listener gets this adapter, the row's model and its position.
                holder.itemView.setOnClickListener(LanguageClickListener(this, model, position))
            }
            else -> {
                val contactHolder = holder as ContactViewHolder
                // Mode 1 positions index the shown list, not items; a null entry leaves the row as
                // it was bound before.
                val paths = (selectedOrShown as ArrayList<*>)[position] as ItemPaths?
                if (paths != null) {
                    val opacity = paths.opacity
                    contactHolder.opacityLabel.setText(opacity)
                    val data = paths.data
                    val pathOpacity = paths.opacity
                    contactHolder.previewView.setAvatar(data, pathOpacity)
                    // Selection is matched by id equality, so a different object with the same id
                    // still counts as selected.
                    val found = (listenerOrSelected as ArrayList<*>).any { (it as ItemPaths).id.equals(paths.id) }
                    val selectedIndicator = contactHolder.selectedIndicator
                    if (found) {
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected rows keep the
                        // indicator's space in the layout.
                        selectedIndicator.visibility = 0
                        return
                    }
                    selectedIndicator.visibility = 4
                    return
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): PreviewViewHolderBase {
        return when (mode) {
            0 -> {
                val itemView = LayoutInflater
                    .from(contextOrListener as LanguageActivity)
                    .inflate(R.layout.item_language, parent, false)
                val holder = LanguageViewHolder(itemView)
                holder.flagImage = itemView.findViewById<ImageView>(R.id.img_flag)
                holder.selectImage = itemView.findViewById<ImageView>(R.id.img_select)
                holder.languageText = itemView.findViewById<TextView>(R.id.txtLanguage)
                holder
            }
            else -> {
                // Contact rows are inflated through CanvasFactory, with parent passed both as its
                // first argument and as the root, and not attached.
                var itemView = CanvasFactory.inflate(
                    parent,
                    R.layout.item_contact,
                    parent,
                    false
                )
                // The holder is given this adapter as well as the inflated view.
                ContactViewHolder(this, itemView)
            }
        }
    }
}
