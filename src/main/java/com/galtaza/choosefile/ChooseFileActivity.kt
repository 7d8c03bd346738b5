/*
 * Reads the start folder from the shared ChooseFile.config and keeps one listing in files, which
 * the inner adapter draws. Each load records the folder in currentPath and asks
 * ChooseFileLowPolicy for its entries. The answer is applied on the UI thread. The root label
 * jumps straight back to the start folder, while back and the arrow climb one level at a time.
 */
package com.galtaza.choosefile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtaza.choosefile.detector.ChooseFileLowPolicy
import java.io.File

/**
 * Lists a folder; a tap on a folder opens it, a tap on a file returns it (extra [RESULT_FILE]).
 * Back goes up one folder, and from the start folder closes the screen.
 */
class ChooseFileActivity : AppCompatActivity() {
    private val policy = ChooseFileLowPolicy()
    private val files = ArrayList<ChooseFileInfo>()
    private lateinit var rootPath: String
    private var currentPath: String = ""
    private lateinit var tvTitle: TextView
    private lateinit var adapter: FileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_file)
        // When ChooseFile.create was never called, config is null and a fresh default config
        // supplies the shared-storage root.
        rootPath = ChooseFile.config?.mUIConfig?.rootPath ?: ChooseFileUIConfig.Builder().build().rootPath
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { goUp() }
        findViewById<TextView>(R.id.tv_root)!!.setOnClickListener { load(rootPath) }
        adapter = FileAdapter()
        val rvFiles = findViewById<RecyclerView>(R.id.rv_files)!!
        rvFiles.layoutManager = LinearLayoutManager(this)
        rvFiles.adapter = adapter
        load(rootPath)
    }

    /**
     * Sets currentPath before the listing arrives, so goUp already sees the new folder. The title
     * shows only the last segment: /sdcard/Music shows Music.
     */
    private fun load(path: String) {
        currentPath = path
        tvTitle.text = File(path).name
        policy.getFileList(path) { list, _ ->
            runOnUiThread {
                // A listing for a folder the user has since left is dropped. Without this check, a
                // late answer could replace the newer list.
                if (currentPath == path) {
                    // Clears before adding, so the list holds exactly this folder's entries, then
                    // redraws every row.
                    files.clear()
                    files.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Closes the screen at the start folder, or at the file system top where parent is null.
     * Otherwise it lists the parent, so /a/b goes to /a.
     */
    private fun goUp() {
        val parent = File(currentPath).parent
        if (currentPath == rootPath || parent == null) finish() else load(parent)
    }

    /**
     * System back climbs folders like the on-screen arrow instead of leaving at once.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goUp()
    }

    private fun choose(info: ChooseFileInfo) {
        // The whole Serializable ChooseFileInfo goes into the result, and ChooseFile.forResult
        // reads it back under RESULT_FILE.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FILE, info))
        finish()
    }

    /**
     * Rows are plain ViewHolders, and each bind looks up the row's views again.
     */
    private inner class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_file_list, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = files[position]
            val view = holder.itemView
            view.findViewById<ImageView>(R.id.iv_file_icon)!!.setImageResource(info.fileTypeIconRes)
            view.findViewById<TextView>(R.id.tv_file_name)!!.text = info.fileName
            view.findViewById<TextView>(R.id.tv_file_size)!!.text = info.fileSize
            view.findViewById<TextView>(R.id.tv_file_date)!!.text = info.fileLastUpdateTime
            // The click handler is set on every bind, so a recycled row acts on the entry it now
            // shows.
            view.setOnClickListener {
                // Entries without a path ignore taps.
                val path = info.filePath ?: return@setOnClickListener
                if (info.isDir) load(path) else choose(info)
            }
        }

        override fun getItemCount(): Int = files.size
    }

    companion object {
        /**
         * The same key is read by ChooseFile.forResult, so both sides must agree on it.
         */
        const val RESULT_FILE = "choose_file_result"
    }
}
