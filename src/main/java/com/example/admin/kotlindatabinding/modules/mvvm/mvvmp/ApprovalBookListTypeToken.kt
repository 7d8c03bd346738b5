/*
 * Subclassing TypeToken keeps the element type List<ForApprovalBookBean> available at runtime for
 * Gson list parsing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.google.gson.reflect.TypeToken

class ApprovalBookListTypeToken : TypeToken<List<ForApprovalBookBean>>()
