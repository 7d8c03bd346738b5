package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

class AgreeToRejectCardReplacementApplicationBean {
}
