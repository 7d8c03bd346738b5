/*
 * Pairs an emergency-degree label with its identifier; both are non-null strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class EmergencyDegree(
    val emergencyDegree: String,
    val emergencyDegreeId: String
)
