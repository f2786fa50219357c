/*
 * Shows the app's saved scans as a browsable file list. Each folder is read from disk into
 * DocumentItem rows, kept in the shared HomeViewModel and passed to DocumentAdapter. The view
 * model holds selectedItems, the full listing of the current folder, and items, the shown copy
 * that search works on. It also holds title, the folder shown; subtitle, the root; and firstItem
 * and secondItem, which carry an item across the rename and delete dialogs. Toolbar clicks,
 * adapter callbacks and dialog callbacks share, open, export, rename or delete files, and most
 * then call refreshDocuments so the list matches the disk again.
 */
package `in`.dortavel.snapscan.module.home.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.scanner.R
import `in`.dortavel.snapscan.module.document.ActivityBeautify
import `in`.dortavel.snapscan.module.document.DownloadAsDialogFragment
import `in`.dortavel.snapscan.widgets.AbortDialogFragment
import `in`.dortavel.snapscan.widgets.ChangeFolderNameDialogFragment

import java.io.File
import java.net.URLConnection
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Timer

import app.sort.SortOrder
import app.home.search.PicturesFolderOpener
import app.home.search.SearchTask
import app.home.search.SortItem
import app.viewmodel.HomeViewModel
import app.scanner.imaging.ScanState
import app.scanner.ui.DocumentAdapter
import app.scanner.ui.DocumentItem
import app.scanner.ui.ExportFormat
import app.storage.task.FileDeleteTask
import app.model.ViewType
import app.model.ScreenMode
import app.databinding2.DocumentListBindingBase
import app.util.DateAscComparator
import app.util.DateDescComparator
import app.util.TitleComparator
import app.util.TitleIgnoreCaseComparator
import app.storage.callback.DocumentListener
import app.storage.callback.FileActionListener

/**
 * The fragment is the listener for the adapter, so rows call back into share, open, rename,
 * delete, onItemClick and onSelectionModeChanged. It is also the listener for the sort, download,
 * abort and rename dialogs, which call back into the matching methods below.
 */
class HomeFragment : Fragment(), View.OnClickListener,
    SortByDialogFragment.SortByClickListener,
    FileActionListener, AbortDialogFragment.OnButtonClick,
    DocumentListener, DownloadAsDialogFragment.OnDownloadAsClick, ChangeFolderNameDialogFragment.OnFolderNameChanged {

    lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: DocumentListBindingBase
    private lateinit var searchQuery: String
    /**
     * Built with this fragment as both of its listeners, so the adapter exists before any view;
     * its recycler view is attached in onViewCreated.
     */
    var fileAdapter: DocumentAdapter = DocumentAdapter(this, this)
    /**
     * Replaced on each keystroke, because a java.util.Timer cannot schedule again once cancelled.
     */
    private var searchTimer = Timer()
    /**
     * Milliseconds of typing pause before a search runs.
     */
    private val searchDelay: Long = 500
    private var sortBy = SortOrder.UPDATE_DATE_NEWEST_FIRST
    /**
     * Milliseconds within which a second back press exits.
     */
    private val backPressInterval = 3000
    /**
     * Starting at -1 makes the first press's gap far larger than backPressInterval, so the first
     * press only shows the toast.
     */
    private var lastBackPressTime: Long = -1

    /**
     * Debounces search: only the last query typed within searchDelay reaches SearchTask, and
     * clearing the box restores the full listing.
     */
    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * The query is lowercased with Locale.ROOT, so a search is case-insensitive only if
         * SearchTask also lowercases what it compares.
         */
        override fun afterTextChanged(s: Editable?) {
            val query = s.toString().lowercase(Locale.ROOT)
            if (query.isNotEmpty()) {
                // Drops any search still waiting, so typing "abc" quickly schedules only the task
                // for "abc".
                searchTimer.cancel()

                searchQuery = query
                searchTimer = Timer()
                searchTimer.schedule(SearchTask(this@HomeFragment, query), searchDelay)
            } else {
                searchTimer.cancel()
                searchQuery = ""
                // An empty box refills items from selectedItems, undoing any filtering without
                // reading the disk again.
                homeViewModel.items.clear()
                homeViewModel.items.addAll(homeViewModel.selectedItems)
                fileAdapter.setItems(homeViewModel.items)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A first back press in selection mode only clears every row's mark and leaves
                    // selection mode; it does not navigate.
                    if (fileAdapter.selectionMode) {
                        fileAdapter.items.forEach {
                            it.selected = false
                        }
                        fileAdapter.selectionMode = fileAdapter.hasSelection()
                        fileAdapter.listener?.onSelectionModeChanged(false)
                        fileAdapter.notifyDataSetChanged()
                    }else{
                        // Go up one folder while still inside the app's folder, else exit on a second press
                        val f = fileAdapter.items.firstOrNull {it -> it.file?.parentFile != null}?.file?.parentFile?.parentFile
                        // The parent of a row's parent is the folder above the one shown. An empty
                        // folder has no rows, so f is null and the press falls through to the exit
                        // logic.
                        if (f?.path?.contains(getString(R.string.app_name)) == true) {
                            setLinearLayoutManager()
                            homeViewModel.title = f.absolutePath
                            refreshDocuments(f.absolutePath)
                            return
                        }
                        // Exits only when this press comes within 3000 ms of the press that showed
                        // the toast.
                        if (System.currentTimeMillis() - lastBackPressTime <= backPressInterval){
                            activity?.finish()
                        } else {
                            Toast.makeText(requireContext(), "Please Click Back again to exit", Toast.LENGTH_SHORT).show();
                            lastBackPressTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        )
    }

    /**
     * Inflates through data binding, so the view fields used below come from the generated
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Both the sort icon and the download-upload icon open the sort dialog. The current
            // order's name is passed in, presumably so the dialog can mark it.
            R.id.iv_sort, R.id.iv_download_upload -> {
                if(activity != null) {
                    val bundle = Bundle()
                    bundle.putString("key_sort_tech", sortBy.sortByName)
                    val dialogFragment = SortByDialogFragment()
                    dialogFragment.arguments = bundle
                    showDialogFragment(dialogFragment, SortByDialogFragment::class.java.simpleName)
                }
            }
            R.id.iv_download -> {
                val title = resources.getString(R.string.download_as)
                val bundle = Bundle()
                bundle.putString("title", title)
                val downloadAsDialogFragment = DownloadAsDialogFragment()
                downloadAsDialogFragment.arguments = bundle
                showDialogFragment(downloadAsDialogFragment, DownloadAsDialogFragment::class.java.simpleName)
            }
            R.id.iv_delete -> {
                // A null secondItem tells onAbortClick to delete the whole selection instead of
                // one row.
                homeViewModel.secondItem = null
                showDialogFragment(AbortDialogFragment(), "AbortDiagnoseFragment")
            }
            R.id.iv_share -> {
                val files = fileAdapter.getSelectedFiles()
                if (files.size == 0) return
                val all = mutableListOf<File>()
                // Folders are expanded one level: their direct children are shared, but nothing
                // deeper.
                files.forEach { file ->
                    if (file.isDirectory) file.listFiles()?.let { all.addAll(it) }
                    else all.add(file)
                }
                context?.let { c ->
                    val bundle = ArrayList<Uri>()
                    // The FileProvider authority is the package name, so it must match the
                    // provider declared in the manifest.
                    all.forEach {
                        bundle.add(
                            FileProvider.getUriForFile(
                                c,
                                c.applicationContext.packageName,
                                it
                            )
                        )
                    }
                    // Everything goes in one multi-item send with a wildcard type, since the files
                    // can be of mixed kinds.
                    val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    intent.type = "*/*"
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, bundle)
                    c.startActivity(Intent.createChooser(intent, c.getString(R.string.app_name)))
                }
            }
            R.id.iv_setting -> {

            }
        }
    }

    /**
     * Reloads on each return to the screen, so files changed elsewhere, for example by
     * ActivityBeautify, show up.
     */
    override fun onResume() {
        super.onResume()
        refreshDocuments(homeViewModel.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the lists and paths survive recreation of this fragment's
        // view.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // Title and subtitle both start as the root, Pictures/<app name>. refreshDocuments
        // compares the path with subtitle to know when to merge in the Documents folder too.
        homeViewModel.title = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath.toString() + File.separator + getString(R.string.app_name)
        homeViewModel.subtitle = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath.toString() + File.separator + getString(R.string.app_name)
        // The mode name must match a ScreenMode constant exactly, or valueOf throws.
        arguments?.getString("key_home_ui_mode")?.let {modeName->
            val mode = ScreenMode.valueOf(modeName)
            homeViewModel.viewMode.setValue(mode)
        }
        // Each new view starts in the linear list. Only opening a folder switches to the grid.
        this@HomeFragment.setLinearLayoutManager()
        binding.etSearch.addTextChangedListener(SearchTextWatcher())
        binding.rvDocs.adapter = fileAdapter
        binding.ivDownloadUpload.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)
        binding.ivSort.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        val viewMode = homeViewModel.viewMode.value
        // viewMode must already have a value, either from arguments or set earlier on the shared
        // view model. Otherwise this throws.
        updateViewMode(viewMode!!)
    }

    /**
     * Sets the adapter's view type together with the layout manager, so rows inflate in the list
     * style.
     */
    fun setLinearLayoutManager() {
        fileAdapter.viewType = ViewType.VIEW_TYPE_LINEAR
        binding.rvDocs.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden bar's space, so the list does not jump when
     * selection starts or ends.
     */
    private fun updateViewMode(viewMode: ScreenMode) {
        when(viewMode){
            ScreenMode.EDIT_MODE -> {
                binding.viewSearchContainer.visibility = View.INVISIBLE
                binding.viewActions.visibility = View.VISIBLE
            }
            ScreenMode.VIEW_MODE -> {
                binding.viewActions.visibility = View.INVISIBLE
                binding.viewSearchContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing if a fragment with this tag is already attached, so a double tap cannot stack
     * two copies of the same dialog.
     */
    private fun showDialogFragment(dialogFragment: DialogFragment, tag: String) {
        val childFragmentManager = childFragmentManager
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val fragmentManager = childFragmentManager.beginTransaction()
        // Container id 0 adds the dialog with no parent view, so it shows as its own window.
        // Allowing state loss lets the commit run even after state has been saved.
        fragmentManager.add(0, dialogFragment, tag)
        fragmentManager.commitAllowingStateLoss()
    }

    /**
     * Sorts selectedItems in place and shows that full list. The items copy is not re-sorted, so
     * clearing a search restores the order that items had.
     */
    override fun onSortByClick(sortItem: SortItem) {
        sortBy = sortItem.sortBy
        when (sortBy) {
            SortOrder.UPDATE_DATE_OLDEST_FIRST -> {
                Collections.sort(homeViewModel.selectedItems, DateAscComparator())
            }
            SortOrder.UPDATE_DATE_NEWEST_FIRST -> {
                Collections.sort(homeViewModel.selectedItems, DateDescComparator())
            }
            SortOrder.DOC_NAME_ASCENDING -> {
                Collections.sort(homeViewModel.selectedItems, TitleComparator())
            }
            // Descending name order comes from sorting by title ignoring case and then reversing,
            // so names with different case sort together.
            SortOrder.DOC_NAME_DESCENDING -> {
                Collections.sort(homeViewModel.selectedItems, TitleIgnoreCaseComparator())
                Collections.reverse(homeViewModel.selectedItems)
            }
            else -> {
            }
        }
        // The adapter is given selectedItems itself, not a copy.
        fileAdapter.setItems(homeViewModel.selectedItems)
    }

    /**
     * Turns each entry of one folder into a DocumentItem. A missing path or a non-folder makes
     * listFiles return null, which gives an empty list. The fields keep their own names: path
     * holds the modified date, for example "Mar 05"; thumbnailPath holds the extension; and
     * ocrText holds the size text.
     */
    private fun loadFiles(path: String): ArrayList<DocumentItem> {
        val files = ArrayList<DocumentItem>()
        File(path).listFiles()?.forEach { file ->
            val n = DocumentItem()
            file?.let {
                n.name = file.name.split(".").takeIf { x -> x.isNotEmpty() }?.get(0)
                n.name = file.name
                n.path = DateFormat.format("MMM dd", Date(file.lastModified())).toString()
                // Type is the file name's extension, e.g. scan.pdf gives "pdf"; no '.' gives "".
                n.thumbnailPath = file.name.substringAfterLast('.', "")
                n.createdAt = file.lastModified()

                // Size in kB, then mB; anything larger shows as "0 B"
                val sizeKb = file.length() / 1024
                // Integer division truncates. For example, 500,000 bytes is 488 kB and shows
                // "488kB", while 3,500,000 bytes is 3417 kB, and 3417 / 1024 = 3 shows "3mB".
                val sizeText = when {
                    sizeKb < 1024 -> "${sizeKb}kB"
                    sizeKb / 1024 < 1024 -> "${sizeKb / 1024}mB"
                    else -> "0 B"
                }
                n.ocrText = sizeText
                // Only PDFs get a first-page thumbnail. Other files keep the DocumentItem
                // default for thumbnail.
                if (n.thumbnailPath?.lowercase(Locale.ROOT) == ExportFormat.PDF.downloadAsName.lowercase(Locale.ROOT)) {
                    // The first page is rendered at its own size in ARGB_8888 and kept in the
                    // item, so each PDF in the folder holds one full-page bitmap in memory.
                    var bitmap: Bitmap? = null
                    var fileDescriptor: ParcelFileDescriptor? = null
                    var renderer: PdfRenderer? = null
                    var page: PdfRenderer.Page? = null
                    // A file that fails to open or parse as a PDF is caught here, so one bad file
                    // does not stop the listing of the rest.
                    try {
                        fileDescriptor =
                            ParcelFileDescriptor.open(
                                file,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        renderer = PdfRenderer(
                            fileDescriptor
                        )
                        // A PDF with no pages, or any failure to open or render it, leaves thumbnail
                        // null.
                        if (renderer.pageCount > 0) {
                            page = renderer.openPage(0)
                            val pageBitmap = Bitmap.createBitmap(
                                page.width,
                                page.height,
                                Bitmap.Config.ARGB_8888
                            )
                            page.render(
                                pageBitmap,
                                null,
                                null,
                                PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                            )
                            bitmap = pageBitmap
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // PdfRenderer allows one open page at a time, and the page is closed
                        // before its renderer, which closes the file descriptor it was given.
                        page?.close()
                        if (renderer != null) renderer.close() else fileDescriptor?.close()
                    }
                    n.thumbnail = bitmap
                }
            }
            n.file = file
            files.add(n)
        }
        return files
    }

    /**
     * Rebuilds both view model lists from disk. path must not be null, because the !! throws.
     */
    fun refreshDocuments(path: String?) {
        homeViewModel.selectedItems = loadFiles(path!!)
        // Only the root listing also gets Documents/<app name>, where exports land, so both
        // folders appear at the top level.
        if (path == homeViewModel.subtitle) {
            val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath.toString() + File.separator + getString(R.string.app_name)
            homeViewModel.selectedItems.addAll(loadFiles(dirPath))
        }
        // items is a copy, so a search can refill it from selectedItems.
        homeViewModel.items = ArrayList(homeViewModel.selectedItems)
        fileAdapter.setItems(homeViewModel.items)
        // The empty-state view follows the full listing, not the search-filtered items.
        if (homeViewModel.selectedItems.size > 0) binding.viewNoDocContainer.visibility = View.GONE
        else binding.viewNoDocContainer.visibility = View.VISIBLE
    }

    /**
     * Shares a folder's direct children as several items, or a single existing file with a MIME
     * type guessed from its name.
     */
    override fun share(item: DocumentItem) {
        val files = mutableListOf<File>()
        item.file?.let { file ->
            if (file.isDirectory) {
                // An unreadable folder sends nothing. An empty folder still opens the chooser,
                // with no streams.
                file.listFiles()?.let { listed ->
                    files.addAll(listed)
                    context?.let {c ->
                        val bundle = ArrayList<Uri>()
                        files.forEach {
                            bundle.add(
                                FileProvider.getUriForFile(
                                    c,
                                    c.applicationContext.packageName,
                                    it
                                )
                            )
                        }
                        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        intent.type = "*/*"
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, bundle)
                        c.startActivity(Intent.createChooser(intent, c.getString(R.string.app_name)))
                    }
                }
            } else {
                context?.let { c ->
                    val intent = Intent(Intent.ACTION_SEND)
                    // A file that no longer exists, or that no app can receive, is silently
                    // skipped.
                    if (file.exists()) {
                        intent.type = URLConnection.guessContentTypeFromName(file.name)
                        intent.putExtra(Intent.EXTRA_SUBJECT, c.getString(R.string.app_name))
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(c, c.applicationContext.packageName, file)
                        )
                        if (intent.resolveActivity(c.packageManager) != null) {
                            c.startActivity(Intent.createChooser(intent, c.getString(R.string.app_name)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-PDF rows open in ActivityBeautify for editing. PDFs go to an outside viewer. The kind
     * comes from the extension stored in thumbnailPath, compared ignoring case.
     */
    override fun open(item: DocumentItem) {
        val isPDF = item.thumbnailPath?.lowercase(Locale.ROOT) == ExportFormat.PDF.downloadAsName.lowercase(
            Locale.ROOT)
        if(isPDF.not()) {
            Uri.fromFile(item.file).run {
                // ActivityBeautify gets its input through ScanState rather than the intent, so the
                // old points and bitmap are cleared before the new uri is set.
                ScanState.pointsByIndex = null
                ScanState.bitmap = null
                ScanState.uri = this
            }
            startActivity(Intent(requireActivity(), ActivityBeautify::class.java).apply {
                putExtra("key_is_start_for_result", false)
            })
            return
        }
        val context = requireContext()
        item.file?.let {
            context?.let { c ->
                val target = Intent(Intent.ACTION_VIEW)
                // The viewer gets a content uri with read permission, and no history, so leaving
                // the viewer does not keep it in the back stack.
                if (it.exists()){
                    val bundle = FileProvider.getUriForFile(c, c.applicationContext.packageName, it)
                    target.setDataAndType(bundle, URLConnection.guessContentTypeFromName(it.name))
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (target.resolveActivity(c.packageManager) != null) {
                        c.startActivity(Intent.createChooser(target, c.getString(R.string.app_name)))
                    }
                }
            }
        }
    }

    /**
     * The item waits in firstItem until the dialog returns a name through onFolderNameChange.
     */
    override fun rename(item: DocumentItem) {
        homeViewModel.firstItem = item
        val title: String = resources.getString(R.string.folder_name)
        val changeFolderNameDialogFragment = ChangeFolderNameDialogFragment()
        val bundle = Bundle()
        bundle.putString("key_title", title)
        val folderName = item.file?.name
        bundle.putString("key_folder_name", folderName)
        changeFolderNameDialogFragment.arguments = bundle
        showDialogFragment(changeFolderNameDialogFragment, ChangeFolderNameDialogFragment::class.java.simpleName)
    }

    /**
     * Marks one row for deletion. onAbortClick acts on it when the user confirms in the dialog.
     */
    override fun delete(item: DocumentItem) {
        homeViewModel.secondItem = item
        showDialogFragment(AbortDialogFragment(), "AbortDiagnoseFragment")
    }

    /**
     * Opening a folder switches to a two-column grid and makes that folder the title, which
     * onResume and the back handler then use. A file opens through open.
     */
    override fun onItemClick(item: DocumentItem) {
        if (item.file?.isDirectory == true) {
            // The view type is set and the adapter is notified before refreshDocuments, so rows
            // are rebound in grid style even if the new list is the same size.
            fileAdapter.viewType = ViewType.VIEW_TYPE_GRID
            binding.rvDocs.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            fileAdapter.notifyDataSetChanged()
            homeViewModel.title = item.file?.absolutePath
            refreshDocuments(item.file?.absolutePath)
        } else open(item)
    }

    /**
     * Selection mode shows the action bar in place of the search bar, and leaving it switches them
     * back.
     */
    override fun onSelectionModeChanged(isSelected: Boolean) {
        if(isSelected) {
            updateViewMode(ScreenMode.EDIT_MODE)
        } else {
            updateViewMode(ScreenMode.VIEW_MODE)
        }
    }

    /**
     * Exports the selected files into Documents/<app name> on a plain background thread, then
     * refreshes on the UI thread. The quality, 50 unless a stored value exists, is read before the
     * thread starts, while the context is still at hand.
     */
    override fun onDownloadAsSelected(type: ExportFormat) {
        val docs = fileAdapter.getSelectedFiles()
        if (docs.isEmpty()) return
        val outDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), getString(R.string.app_name))
        // PDF images are compressed at the quality that the PDF settings store.
        val quality = ui.base.Preferences(requireContext()).getInt("key_pdf_image_sie", 50)
        // The lowercased format name becomes the extension of every copied file.
        val extension = type.downloadAsName.lowercase(Locale.ROOT)
        // Disk writes and PDF encoding run off the UI thread. One try wraps the whole loop, so an
        // exception stops the remaining documents while the refresh below still runs.
        Thread {
            try {
                outDir.mkdirs()
                // For a non-PDF format, a folder "Receipts" holding three images gives Receipts_1,
                // Receipts_2 and Receipts_3. A single image keeps its name without its old
                // extension.
                docs.forEach { doc ->
                    // A folder is a document of its page images in name order, an image one of itself;
                    // a file that does not decode as an image is no page.
                    val pages = (if (doc.isDirectory) doc.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: listOf() else listOf(doc))
                        .filter { BitmapFactory.Options().apply { inJustDecodeBounds = true; it.inputStream().use { s -> BitmapFactory.decodeStream(s, null, this) } }.outWidth > 0 }
                    val name = if (doc.isDirectory) doc.name else doc.nameWithoutExtension
                    // A file already exported to Documents is not written over itself.
                    if (type == ExportFormat.PDF) {
                        val pdf = File(outDir, "$name.pdf")
                        if (pages.isNotEmpty() && pdf != doc) `in`.dortavel.snapscan.module.document.ImagePdfWriter.write(pdf, pages, quality)
                    } else pages.forEachIndexed { i, page ->
                        val copy = File(outDir, if (doc.isDirectory) "${name}_${i + 1}.$extension" else "$name.$extension")
                        // Existing copies are overwritten. A page whose target path is its own
                        // path is not copied over itself.
                        if (copy != page) page.copyTo(copy, true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the fragment is detached by now, the selection is left as it was and nothing is
            // refreshed.
            activity?.runOnUiThread {
                fileAdapter.selectionMode = false
                // The refresh redraws the list, now out of selection mode.
                refreshDocuments(homeViewModel.title)
                fileAdapter.listener?.onSelectionModeChanged(false)
            }
        }.start()
    }

    /**
     * Runs when the user confirms the delete dialog. A null secondItem means the toolbar started
     * it, so every selected file gets its own FileDeleteTask. Otherwise only the row marked by
     * delete is removed.
     */
    override fun onAbortClick() {
        if(homeViewModel.secondItem == null) {
            val selectedFiles = fileAdapter.getSelectedFiles()
            selectedFiles.forEach { file ->
                FileDeleteTask(PicturesFolderOpener(this, file)).execute(file)
            }
            return
        }
        // secondItem is cleared after use, so a later toolbar delete is not taken as a single-row
        // delete.
        val file = homeViewModel.secondItem?.file
        FileDeleteTask(PicturesFolderOpener(this, file)).execute(file)
        homeViewModel.secondItem = null
    }

    /**
     * Cancelling the delete dialog needs no action, and secondItem keeps its value until the next
     * delete sets it.
     */
    override fun onResumeClick() {

    }

    /**
     * Renames the item stored by rename within its own folder. A null or empty name, or a null
     * stored item, does nothing.
     */
    override fun onFolderNameChange(folderName: String?) {
        if(TextUtils.isEmpty(folderName)) return
        val oldFileName = this.homeViewModel.firstItem?.file
        val parentFileName = oldFileName?.parent
        val newFileName = File("${parentFileName}${File.separator}${folderName}")
        // renameTo reports failure instead of throwing, for example if the name is already taken.
        // The list is refreshed only on success.
        val isRenameSuccessful = oldFileName?.renameTo(newFileName)
        if (isRenameSuccessful == true) refreshDocuments(homeViewModel.title)
    }

    override fun onDestroyView() {
        // A pending search dies with the view, and its Timer thread with it.
        searchTimer.cancel()
        super.onDestroyView()
    }
}
