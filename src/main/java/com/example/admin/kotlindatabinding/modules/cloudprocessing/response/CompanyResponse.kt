/*
 * Declares an empty response class that only inherits BaseAppResponse's members.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse

class CompanyResponse : BaseAppResponse() {

}
