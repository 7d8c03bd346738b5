/*
 * View model with no members of its own; everything comes from BaseViewModel.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

public class Subject_Search_Persion : BaseViewModel() {
}
