package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class ReviewerListBeans {
}
