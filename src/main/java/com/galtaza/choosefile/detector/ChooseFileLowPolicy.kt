/*
 * Lists one directory on ChooseFile's configured executor and reports its contents through a
 * callback. getFileList builds one entry per child. Folders get a modification time, a child-count
 * label and a folder icon. Files are classified by the FileUtil type checks and given a size, a
 * time and a shareable Uri from getFileUri. The entries then pass through the optional
 * mIFileTypeFilter and FileUtil.SortFilesByInfo, and the callback receives them together with an
 * entry describing the listed directory itself.
 */
package com.galtaza.choosefile.detector

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import com.galtaza.choosefile.ChooseFile
import com.galtaza.choosefile.ChooseFileInfo
import com.galtaza.choosefile.R
import com.galtaza.choosefile.provider.ChooseFileProvider
import com.galtaza.choosefile.utils.FileUtil
import com.galtaza.choosefile.utils.TimeUtil

import java.io.File
import java.util.Date

/**
 * ChooseFileLowPolicy [IChooseFilePolicy] classic file detector
 */

class ChooseFileLowPolicy : IChooseFilePolicy {
    /**
     * All the work runs inside the executor task, so callback is invoked on an executor thread,
     * not the caller's. When ChooseFile.config or its mExecutor is null, the safe calls skip the
     * task and callback is never invoked.
     */
    override fun getFileList(rootPath: String, callback: (List<ChooseFileInfo>, ChooseFileInfo?) -> Unit) {

                    ChooseFile.config?.mExecutor?.execute(Runnable {
                        val resultList = mutableListOf<ChooseFileInfo>()
                        val rootFile = File(rootPath)
                        // This entry describes rootPath itself, not a child. It stays null only
                        // when rootPath equals the external storage root path as an exact string;
                        // for example "/storage/emulated/0/Download" yields an entry named
                        // "Download" with that absolute path.
                        var parentChooseFileInfo: ChooseFileInfo? = null
                        // The storage root has no parent entry
                        if (Environment.getExternalStorageDirectory().absolutePath != rootPath) {
                            parentChooseFileInfo =
                                ChooseFileInfo().apply {
                                    fileName = rootFile.name
                                    filePath = rootFile.absolutePath
                                    isDir = true
                                }
                        }
                        // listFiles returns null when rootPath is not a readable directory, and
                        // both that case and an empty directory go to the else branch.
                        val files = rootFile.listFiles()
                        if (!files.isNullOrEmpty()) {
                            files.forEach {
                                if (it.isDirectory) {
                                    val folderChooseFileInfo = ChooseFileInfo()
                                    folderChooseFileInfo.isDir = true
                                    folderChooseFileInfo.fileName = it.name
                                    folderChooseFileInfo.filePath = it.absolutePath
                                    folderChooseFileInfo.fileLastUpdateTime =
                                        TimeUtil.getDateInString(
                                            Date(it.lastModified())
                                        )
                                    // Wraps the count returned by FileUtil.getSubfolderNum in a
                                    // label and stores it in fileSize, so folders show a count
                                    // where files show a formatted size.
                                    folderChooseFileInfo.fileSize =
                                        "共" + FileUtil.getSubfolderNum(it.absolutePath) + "项"
                                    folderChooseFileInfo.fileType = "Folder"
                                    folderChooseFileInfo.fileTypeIconRes =
                                        R.drawable.file_folder
                                    resultList.add(folderChooseFileInfo)
                                } else {
                                    val chooseFileInfo = ChooseFileInfo()
                                    // The checks run in this order and the first match decides
                                    // type and icon, so a path accepted by more than one check
                                    // gets the earlier type; anything unmatched becomes "Unknown".
                                    if (FileUtil.isAudioFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "Audio"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_audio
                                    } else if (FileUtil.isImageFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "Image"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_image
                                    } else if (FileUtil.isVideoFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "Video"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_video
                                    } else if (FileUtil.isTextFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "Text"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_text
                                    } else if (FileUtil.isXLSFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "XLS"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_excel
                                    } else if (FileUtil.isPPTFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "PPT"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_ppt
                                    } else if (FileUtil.isPDFFileType(it.absolutePath)) {
                                        chooseFileInfo.fileType =
                                            "PDF"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_pdf
                                    } else {
                                        chooseFileInfo.fileType =
                                            "Unknown"
                                        chooseFileInfo.fileTypeIconRes =
                                            R.drawable.file_unknown
                                    }
                                    chooseFileInfo.isDir = false
                                    chooseFileInfo.fileName = it.name
                                    chooseFileInfo.filePath = it.absolutePath
                                    // The activity held by ChooseFile.activityRef is passed as the
                                    // context to getFileUri, and the resulting Uri is stored in
                                    // its string form.
                                    chooseFileInfo.filePathUri =
                                        getFileUri(ChooseFile.activityRef?.get(), it).toString()
                                    chooseFileInfo.fileLastUpdateTime =
                                        TimeUtil.getDateInString(Date(it.lastModified()))
                                    FileUtil.getFileSize(it.length()).let { fsize ->
                                        chooseFileInfo.fileSize = fsize
                                    }
                                    resultList.add(chooseFileInfo)
                                }
                            }
                            //result filter and sort
                            var filterList: List<ChooseFileInfo> = resultList
                            // A filter that returns null leaves the unfiltered list in place;
                            // otherwise the list it returns replaces it.
                            ChooseFile.config?.mIFileTypeFilter?.let { fileTypeFilter ->
                                fileTypeFilter.doFilter(resultList)?.let {
                                    filterList = it
                                }
                            }
                            // Sorting runs after filtering, so only the entries that survive the
                            // filter are ordered before delivery.
                            FileUtil.SortFilesByInfo(filterList)
                            callback(filterList, parentChooseFileInfo)
                        } else {
                            // A null or empty listing skips the filter and the sort and delivers
                            // an empty list, still paired with the parent entry when one was
                            // built.
                            callback(resultList, parentChooseFileInfo)
                        }
                    })

    }


    /**
     * 获取文件Uri
     */
    fun getFileUri(context: Context?, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ChooseFileProvider.getUriForFile(
                context,
                "com.galtaza.choosefile.file.path.share",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
