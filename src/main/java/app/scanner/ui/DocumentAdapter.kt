/*
 * Binds a list of document items to cards in a RecyclerView and keeps a shared multi-select state.
 * onBindViewHolder fills each card from its item and loads a preview with Glide, choosing the
 * source by the item's thumbnailPath. It shows the checkbox and overlay only while selectionMode
 * is on. Each holder feeds card taps, long presses, checkbox changes and the three-dot menu back
 * into items and selectionMode, and reports mode changes to listener. It then rebinds every row so
 * all cards follow the new mode; plain taps outside selection go to itemClickListener.
 */
package app.scanner.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.ViewType
import app.storage.callback.DocumentListener
import app.storage.callback.FileActionListener
import com.bumptech.glide.Glide
import `in`.dortavel.scanner.R
import java.io.File
import java.util.Locale

class DocumentAdapter(
    val listener: DocumentListener?,
    @JvmField val itemClickListener: FileActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced, not copied, by setItems; holders index into it by adapter position, so its
     * contents must match what was last notified.
     */
    @JvmField var items: ArrayList<DocumentItem> = arrayListOf()

    /**
     * Every row uses this one type; a change reaches the screen only when rows are rebound, for
     * example through setItems.
     */
    var viewType: ViewType = ViewType.VIEW_TYPE_LINEAR
    /**
     * True while at least one item is selected; after each selection change it is recomputed from
     * items rather than counted.
     */
    var selectionMode = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return viewType.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DocumentViewHolder
        val item = items[position]
        // The checkbox and overlay follow the adapter-wide mode rather than this item, so a mode
        // change needs a full rebind.
        if (selectionMode) {
            holder.checkBox?.visibility = View.VISIBLE
            holder.blurView?.visibility = View.VISIBLE
        } else {
            holder.checkBox?.visibility = View.GONE
            holder.blurView?.visibility = View.GONE
        }

        holder.checkBox?.isChecked = item.selected
        // The default label is the 1-based position; folders and PDF entries overwrite it below.
        holder.nameView?.text = "${holder.adapterPosition + 1}"
        holder.dateView?.text = item.path
        holder.sizeView?.text = item.ocrText
        item.file?.let { file ->
            if (file.isDirectory) {
                holder.collectionIcon?.visibility = View.VISIBLE
                holder.nameView?.text = file.name
                // The count includes every entry the folder lists, not only files: three pages
                // plus one subfolder show "4 Files".
                file.list()?.let {
                    holder.pageCountView?.visibility = View.VISIBLE
                    holder.pageCountView?.text = "${(file.list() ?: throw NullPointerException()).size} Files"
                }
            } else {
                holder.pageCountView?.visibility = View.GONE
                holder.collectionIcon?.visibility = View.GONE
            }

            // thumbnailPath is compared case-insensitively with each format's downloadAsName; a
            // PDF match shows item.thumbnail and the item's name, while a JPEG or JPG match loads
            // the file itself.
            if (item.thumbnailPath?.lowercase(Locale.ROOT) == ExportFormat.PDF.downloadAsName.lowercase(Locale.ROOT)) {
                holder.preview?.let { preview ->
                    preview.context?.let { context ->
                        holder.nameView?.text = item.name
                        Glide.with(context)
                            .load(item.thumbnail)
                            .into(preview)
                    }
                }
            } else if (item.thumbnailPath?.lowercase(Locale.ROOT) == ExportFormat.JPEG.downloadAsName.lowercase(Locale.ROOT) || item.thumbnailPath?.lowercase(Locale.ROOT) == ExportFormat.JPG.downloadAsName.lowercase(Locale.ROOT)) {
                holder.preview?.let { preview ->
                    preview.context?.let { context ->
                        Glide.with(context)
                            .load(file)
                            .into(preview)
                    }
                }
            } else {
                // Any other value loads the file, or for a folder its first listed entry;
                // File.listFiles gives no order guarantee, and an empty or unreadable folder stays
                // the target itself.
                var pageToLoad = file
                if (file.isDirectory) {
                    file.listFiles()?.takeIf { it.isNotEmpty() }?.let {
                        pageToLoad = it[0]
                    }
                }
                holder.preview?.let { preview ->
                    preview.context?.let { context ->
                        Glide.with(context)
                            .load(pageToLoad)
                            .into(preview)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the linear type gets item_scanned_docs; any other value falls to item_beautified.
        return if (viewType == ViewType.VIEW_TYPE_LINEAR.viewType) {
            DocumentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scanned_docs, parent, false))
        } else {
            DocumentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_beautified, parent, false))
        }
    }


    /**
     * Keeps the caller's list itself, so changes the caller makes to it later show only after
     * another notify.
     */
    fun setItems(docs: ArrayList<DocumentItem>) {
        items = docs
        notifyDataSetChanged()
    }

    /**
     * Collects the files of selected items in list order; selected items without a file are
     * skipped, so the result can be shorter than the selection.
     */
    fun getSelectedFiles(): ArrayList<File> {
        val files = arrayListOf<File>()
        items.forEach { item ->
            if (item.selected) item.file?.let {
                files.add(it)
            }
        }
        return files
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    fun hasSelection(): Boolean {
        items.forEach {
            if (it.selected) return true
        }
        return false
    }

    inner class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener,
        View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {
        /**
         * Exposes the enclosing adapter as a plain field to code that holds only the holder.
         */
        @JvmField val adapter = this@DocumentAdapter

        val container: CardView? = itemView.findViewById(R.id.cv_container)
        val blurView: View? = itemView.findViewById(R.id.view_blur)

        val dotMenuView: TextView? = view.findViewById(R.id.tv_three_dot)
        val preview: ImageView? = view.findViewById(R.id.iv_doc_preview)
        val nameView: TextView? = view.findViewById(R.id.tv_doc_name)
        val dateView: TextView? = view.findViewById(R.id.tv_date)
        val sizeView: TextView? = view.findViewById(R.id.tv_size)
        val checkBox: CheckBox? = view.findViewById(R.id.cb_selection)
        val collectionIcon: ImageView? = view.findViewById(R.id.iv_collection)
        val pageCountView: TextView? = view.findViewById(R.id.tv_num_of_page)

        /**
         * Only the card, the three-dot view and the checkbox get listeners; any of them missing
         * from the inflated layout is skipped by the safe calls.
         */
        init {
            container?.setOnClickListener(this)
            container?.setOnLongClickListener(this)
            dotMenuView?.setOnClickListener(this)
            checkBox?.setOnCheckedChangeListener(this)
        }

        /**
         * Runs on user ticks and whenever a bind changes isChecked. When the last tick is cleared,
         * the mode ends and the full rebind is posted so it runs after this callback rather than
         * inside it.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            items[adapterPosition].selected = isChecked
            selectionMode = hasSelection()
            if (!selectionMode) {
                listener?.onSelectionModeChanged(false)
                buttonView?.post { notifyDataSetChanged() }
            }
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.tv_three_dot) {
                val popup = PopupMenu(v.context, v)
                popup.inflate(R.menu.menu_doc_list)
                val item = items[adapterPosition]
                // The edit entry is always removed, so this list never offers it.
                popup.menu.removeItem(R.id.edit)
                popup.setOnMenuItemClickListener(DocumentMenuListener(this))
                popup.show()
            } else if (v?.id == R.id.cv_container) {
                // In selection mode a card tap toggles the item instead of opening it.
                if (selectionMode) {
                    toggleSelection()
                } else {
                    itemClickListener.onItemClick(items[adapterPosition])
                }
            }
        }

        /**
         * Reports the mode as on before toggling, then toggleSelection reports the real mode, so
         * long-pressing the only selected item sends true and then false. Returning true consumes
         * the press, so no click follows.
         */
        override fun onLongClick(v: View): Boolean {
            listener?.onSelectionModeChanged(true)
            toggleSelection()
            return true
        }

        /**
         * Flips this item, recomputes the mode from all items and always reports it, even when it
         * is unchanged; the full rebind updates checkbox and overlay visibility on every card.
         */
        fun toggleSelection() {
            items[adapterPosition].let {
                it.selected = !it.selected
                selectionMode = hasSelection()
                listener?.onSelectionModeChanged(selectionMode)
                notifyDataSetChanged()
            }
        }
    }
}
