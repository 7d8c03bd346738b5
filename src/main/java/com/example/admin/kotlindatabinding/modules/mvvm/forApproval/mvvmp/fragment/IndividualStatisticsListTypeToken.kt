/*
 * Subclassing TypeToken captures the full generic type ArrayList<IndividualStatisticsList>, so
 * Gson can turn a JSON array into that list despite type erasure.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class IndividualStatisticsListTypeToken
    : TypeToken<ArrayList<IndividualStatisticsList>>() {
}
