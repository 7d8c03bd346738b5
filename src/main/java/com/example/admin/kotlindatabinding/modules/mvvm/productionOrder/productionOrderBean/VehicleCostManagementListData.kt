package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

class VehicleCostManagementListData {
    var accountingPeriod: String = ""
    var arrivalQuantity: String = ""
    var arriveDate: ArriveDateBean = ArriveDateBean()
    var certificateId: String = ""
    var certificateNum: CertificateNumBean = CertificateNumBean()
    var checked: Boolean = false
    var deliveryDate: DeliveryDateBean = DeliveryDateBean()
    var deliveryID: String = ""
    var distance: DistanceBean = DistanceBean()
    var id: String = ""
    var isMaterial: Boolean = false
    var isOvertime: Boolean = false
    var label: String = ""
    var leaveDate: LeaveDateBean = LeaveDateBean()
    var locaAdd: LocaAddBean = LocaAddBean()
    var longitLatit: String = ""
    var minute: MinuteBean = MinuteBean()
    var outmasterId: String = ""
    var projectName: ProjectNameBean = ProjectNameBean()
    var quantity: String = ""
    var remainingLoad: String = ""
    var serializableExtra: String = ""
    var shipAdd: String = ""
    var stringExtra: String = ""
    var truckID: TruckIDBean = TruckIDBean()
    var vehicleCosts: String = ""
    var vehiclePricingId: String = ""
    var vehiclePricingName: String = ""
    var workMethod: WorkMethodBean = WorkMethodBean()

    class ArriveDateBean {
        var emptyString: String = ""
    }

    class CertificateNumBean {
        var emptyString: String = ""
    }

    class DeliveryDateBean {
        var emptyString: String = ""
    }

    class DistanceBean {
        var emptyString: String = ""
    }

    class LeaveDateBean {
        var emptyString: String = ""
    }

    class LocaAddBean {
        var emptyString: String = ""
    }

    class MinuteBean {
        var emptyString: String = ""
    }

    class ProjectNameBean {
        var emptyString: String = ""
    }

    class TruckIDBean {
        var emptyString: String = ""
    }

    class WorkMethodBean {
        var emptyString: String = ""
    }
}
