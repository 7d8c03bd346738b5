/*
 * Contract for directory listing: callback receives the entries plus an optional entry for the
 * listed directory.
 */
package com.galtaza.choosefile.detector

import com.galtaza.choosefile.ChooseFileInfo

/**
 * IChooseFilePolicy interface file detectPolicy
 */

interface IChooseFilePolicy {
    fun getFileList(rootPath: String, callback: (List<ChooseFileInfo>, parentChooseFileInfo: ChooseFileInfo?) -> Unit)
}
