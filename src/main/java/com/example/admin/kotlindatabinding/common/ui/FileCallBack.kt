/*
 * Lets a file operation report either the resulting File or a failure with no detail.
 */
package com.example.admin.kotlindatabinding.common.ui

import java.io.File

interface FileCallBack {
    fun onComplete(file: File)
    fun onError()
}
