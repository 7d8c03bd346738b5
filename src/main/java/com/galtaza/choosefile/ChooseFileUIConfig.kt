package com.galtaza.choosefile

import android.os.Environment

/**
 * How the file chooser screen looks and where it starts.
 */
class ChooseFileUIConfig private constructor(builder: Builder) {
    /** The folder the chooser opens first: the root of shared storage. */
    val rootPath: String = builder.rootPath

    class Builder {
        internal var rootPath: String = Environment.getExternalStorageDirectory().absolutePath

        fun build(): ChooseFileUIConfig = ChooseFileUIConfig(this)
    }
}
