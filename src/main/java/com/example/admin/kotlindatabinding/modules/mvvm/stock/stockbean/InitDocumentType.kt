/*
 * Holds one document type record as flat text fields: the type's own identifiers, its linked
 * accounting subject and voucher word, account set, cashier template category, receipt or payment
 * type, and audit fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * Every field is a mutable non-null String, so absent values need a placeholder instead of null;
 * the generated equals, hashCode and copy cover all nineteen fields, times included, and change if
 * a field is reassigned.
 */
data class InitDocumentType(var docTypeId: String,  //单据类型ID
                            var docTypeCode: String,   //单据类型编码
                            var docTypeName: String,   //单据类型名字
                            var subjectSettables: String,   //科目可设
                            var docParmId: String,   //单据参数ID
                            var docSubjectId: String,   //单据科目ID
                            var docSubjectCode: String,   //单据科目代码
                            var docSubjectName: String,   //单据科目名称
                            var credentialWord: String,   //凭证字
                            var setBooksId: String,   //账套ID
                            var cashierTmplCatgId: String,   //出纳模板分类ID
                            var receiptsPaymentsId: String,   //收付类型ID
                            var tmplCatgName: String,   //模板分类名字
                            var tmplCatgCode: String,   //模板分类编码
                            var receiptsPaymentsName: String,   //收付类型名字
                            var createTime: String,   //创建时间
                            var createBy: String,   //创建人
                            var modifyTime: String,   //更新时间
                            var modifyBy: String   //更新人
)
