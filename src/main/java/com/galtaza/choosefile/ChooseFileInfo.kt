package com.galtaza.choosefile

import java.io.Serializable

/**
 * One entry of a folder listing. For a folder fileSize holds the number of items as text.
 */
class ChooseFileInfo : Serializable {
    var fileName: String? = null
    var filePath: String? = null
    var filePathUri: String? = null
    var isDir: Boolean = false
    var fileSize: String? = null
    var fileLastUpdateTime: String? = null
    var fileType: String? = null
    var fileTypeIconRes: Int = 0
}
