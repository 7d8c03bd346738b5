package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

//配方管理
data class RecipeManagementListBean(var bgmd:String,
                               var bwnrlsj:String,
                               var corresponding:String,
                               var intensityLevel:String,   //强度等级
                               var ksd:String,
                               var kzd:String,
                               var modID:String,            //模型id
                               var onOrder:String,
                               var recipeDSL:String,
                               var recipeFJJ:String,
                               var recipeFMH:String,
                               var recipeID:String,         //配方ID
                               var recipeKF:String,
                               var recipeM17:String,
                               var recipeM18:String,
                               var recipeM19:String,
                               var recipeM20:String,
                               var recipeM21:String,
                               var recipeM22:String,
                               var recipeM23:String,
                               var recipeM24:String,
                               var recipeM25:String,
                               var recipeM26:String,
                               var recipeM27:String,
                               var recipeM28:String,
                               var recipeM29:String,
                               var recipeM30:String,
                               var recipeName:String,       //配方名称
                               var recipeOth1:String,       //其他1
                               var recipeOth2:String,       //其他2
                               var recipeSHUI:String,
                               var recipeSN1:String,
                               var recipeSN2:String,
                               var recipeSN3:String,
                               var recipeSN4:String,
                               var recipeSZ:String,
                               var recipeSZ1:String,
                               var recipeSZ2:String,
                               var recipeWJJ1:String,
                               var recipeWJJ2:String,
                               var recipeXSL:String,
                               var recipeZSL:String,
                               var setBooksId:String,
                               var sjb:String,
                               var sl:String,
                               var sljdj:String,
                               var sszdlj:String,
                               var tld:String,
                               var userName:String,
                               var checked:Boolean,                //选中  未选中
                               var id:String,            //id
                               var sandOneWater:String,     //砂子1用水量
                               var sandTwoWater:String,     //砂子2用水量
                               var sandThreeWater:String    //砂子3用水量
):Serializable
