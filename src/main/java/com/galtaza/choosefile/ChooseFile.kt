package com.galtaza.choosefile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galtaza.choosefile.ghost.gotoActivityForResult
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Opens the file chooser screen and hands the chosen file to the caller:
 * ChooseFile.create(activity).setUIConfig(..).setTypeFilter { .. }.forResult { info -> .. }.
 * The request being built is kept in [config] while the chooser runs.
 */
class ChooseFile private constructor() {
    var mUIConfig: ChooseFileUIConfig = ChooseFileUIConfig.Builder().build()
    var mIFileTypeFilter: IFileTypeFilter? = null
    var mExecutor: Executor? = Executors.newSingleThreadExecutor()

    fun setUIConfig(uiConfig: ChooseFileUIConfig): ChooseFile {
        mUIConfig = uiConfig
        return this
    }

    fun setTypeFilter(filter: IFileTypeFilter): ChooseFile {
        mIFileTypeFilter = filter
        return this
    }

    /**
     * Starts the chooser; callback gets the chosen file, or null when the user went back.
     */
    fun forResult(callback: (ChooseFileInfo?) -> Unit) {
        val activity = activityRef?.get() ?: return
        activity.gotoActivityForResult<ChooseFileActivity> { intent ->
            callback(intent.getSerializableExtra(ChooseFileActivity.RESULT_FILE) as? ChooseFileInfo)
        }
    }

    companion object {
        var config: ChooseFile? = null
        var activityRef: WeakReference<FragmentActivity>? = null

        fun create(activity: FragmentActivity): ChooseFile {
            activityRef = WeakReference(activity)
            return ChooseFile().also { config = it }
        }

        fun create(fragment: Fragment): ChooseFile = create(fragment.requireActivity())
    }
}
