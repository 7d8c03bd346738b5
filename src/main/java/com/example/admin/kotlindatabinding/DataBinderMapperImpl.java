package com.example.admin.kotlindatabinding;

import androidx.databinding.DataBinderMapper;

// Integer constants identifying the data-binding layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every value from 1 through 207 appears exactly once, with no gaps and no repeats. Keep each
   * value unique: two names sharing a value could not both be case labels in one switch, and
   * nothing could tell them apart. 0 is never assigned, so an int that was never set, which Java
   * defaults to 0, matches none of these.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYABSTRACT = 2;

  private static final int LAYOUT_ACTIVITYACCEPTANCECERTIFICATE = 3;

  private static final int LAYOUT_ACTIVITYACCEPTANCECERTIFICATEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYADDADVANCEPAYMENTORDERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYADDADVANCERECEIPTORDERDETAILS = 7;

  private static final int LAYOUT_ACTIVITYADDBILLLADINGDETAILS = 8;

  private static final int LAYOUT_ACTIVITYADDBLENDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYADDBUSINESSSALESEDTAILS = 10;

  private static final int LAYOUT_ACTIVITYADDCEMENTGRADEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYADDCOMMERCIALCONCRETEDELIVERYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYADDCONCRETEGRADEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYADDCONSTRUCTIONUNITDETAILS = 14;

  private static final int LAYOUT_ACTIVITYADDCURRENTLIST = 15;

  private static final int LAYOUT_ACTIVITYADDCURRENTLISTNUIT = 16;

  private static final int LAYOUT_ACTIVITYADDCUSTOMERMANAGEMENTDETAILS = 17;

  private static final int LAYOUT_ACTIVITYADDDISPATCHINGMANAGEMENTDETAILS = 18;

  private static final int LAYOUT_ACTIVITYADDDOCUMENTSTAYISSUEDDETAILS = 19;

  private static final int LAYOUT_ACTIVITYADDFUNCTIONALMODULE = 20;

  private static final int LAYOUT_ACTIVITYADDINTENSITYLEVELDETAILS = 21;

  private static final int LAYOUT_ACTIVITYADDINVENTORYADJUSTMENTSHEETDETAILS = 22;

  private static final int LAYOUT_ACTIVITYADDKYLERECIPEFIELDNAMEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYADDKYLERECIPEMANAGEMENTDETAILS = 24;

  private static final int LAYOUT_ACTIVITYADDMATERIALREQUIREMENTSDETAILS = 25;

  private static final int LAYOUT_ACTIVITYADDMATERIALRETURNSHEETDETAILS = 26;

  private static final int LAYOUT_ACTIVITYADDOPTIONLIST = 27;

  private static final int LAYOUT_ACTIVITYADDOUTBOUNDORDERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYADDOUTSOURCINGDOCUMENTDETAILS = 29;

  private static final int LAYOUT_ACTIVITYADDPAYMENTORDERDETAILS = 30;

  private static final int LAYOUT_ACTIVITYADDPICKINGUPWAREHOUSINGDETAILS = 31;

  private static final int LAYOUT_ACTIVITYADDPROCESSINGORDERDETAILS = 32;

  private static final int LAYOUT_ACTIVITYADDPROJECTDETAILS = 33;

  private static final int LAYOUT_ACTIVITYADDPURCHASEORDEREDTAILS = 34;

  private static final int LAYOUT_ACTIVITYADDPURCHASEUNITPRICEDETAILS = 35;

  private static final int LAYOUT_ACTIVITYADDRECEIPTORDERDETAILS = 36;

  private static final int LAYOUT_ACTIVITYADDRECIPEMANAGEMENTDETAILS = 37;

  private static final int LAYOUT_ACTIVITYADDREPLENISHMENTLISTDETAILS = 38;

  private static final int LAYOUT_ACTIVITYADDSALESORDERDETAILS = 39;

  private static final int LAYOUT_ACTIVITYADDSALESUNITPRICEDETAILS = 40;

  private static final int LAYOUT_ACTIVITYADDSIGNIN = 41;

  private static final int LAYOUT_ACTIVITYADDSIGNINCUSTOMINFO = 42;

  private static final int LAYOUT_ACTIVITYADDSTAYWAREHOUSEDOCDETAILS = 43;

  private static final int LAYOUT_ACTIVITYADDSTORAGEEDTAILS = 44;

  private static final int LAYOUT_ACTIVITYADDSUPPLIER = 45;

  private static final int LAYOUT_ACTIVITYADDSUPPLIERMANAGEMENTDETAILS = 46;

  private static final int LAYOUT_ACTIVITYADDTASKMANAGEMENTDETAILS = 47;

  private static final int LAYOUT_ACTIVITYADDWORKORDERDETAILS = 48;

  /**
   * This sits at 49, after LAYOUT_ACTIVITYADDWORKORDERDETAILS at 48, although "ADDR" sorts before
   * "ADDW". The values do not follow an alphabetical sort of the constant names, so never work out
   * a value from where a name would fall alphabetically.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOKEDITUSER = 49;

  private static final int LAYOUT_ACTIVITYADVANCEPAYMENTORDER = 50;

  private static final int LAYOUT_ACTIVITYADVANCEPAYMENTORDERDETAILS = 51;

  private static final int LAYOUT_ACTIVITYADVANCERECEIPTORDER = 52;

  private static final int LAYOUT_ACTIVITYADVANCERECEIPTORDERDETAILS = 53;

  private static final int LAYOUT_ACTIVITYAGENTSUMMARYTABLE = 54;

  private static final int LAYOUT_ACTIVITYAPPLICATIONDOCUMENTS = 55;

  private static final int LAYOUT_ACTIVITYAPPROVALSUPPLIER = 56;

  private static final int LAYOUT_ACTIVITYATTENDANCERULES = 57;

  private static final int LAYOUT_ACTIVITYBILLLADING = 58;

  private static final int LAYOUT_ACTIVITYBILLLADINGDETAILS = 59;

  private static final int LAYOUT_ACTIVITYBUSINESSMIXMONITORING = 60;

  private static final int LAYOUT_ACTIVITYBUSINESSMIXMONITORINGFULLSCREENVIDEO = 61;

  private static final int LAYOUT_ACTIVITYBUSINESSMIXMONITORINGVIDEO = 62;

  private static final int LAYOUT_ACTIVITYBUSINESSSTORAGEPRODUCTDETAILS = 63;

  private static final int LAYOUT_ACTIVITYCARDREPLACEMENTAPPLICATIONFORMTECHNOLOGICALDETAILS = 64;

  /**
   * The longer name above gets 64 and this shorter one gets 65, another break from name order. The
   * same pattern appears at 173 and 174.
   */
  private static final int LAYOUT_ACTIVITYCARDREPLACEMENTAPPLICATIONFORM = 65;

  private static final int LAYOUT_ACTIVITYCOMMERCIALCONCRETEBILLBOARD = 66;

  private static final int LAYOUT_ACTIVITYCOMMERCIALCONCRETEDELIVERYVIDEO = 67;

  private static final int LAYOUT_ACTIVITYCOMMERCIALMIXEDVEHICLES = 68;

  private static final int LAYOUT_ACTIVITYCOMMERICALCONCRETEBILLBOARDMORE = 69;

  private static final int LAYOUT_ACTIVITYCONCRETEDELIVERYDETAILS = 70;

  private static final int LAYOUT_ACTIVITYCORPORATETAX = 71;

  private static final int LAYOUT_ACTIVITYCUSTOMDOCUMENTTECHNOLOGICALDETAILS = 72;

  private static final int LAYOUT_ACTIVITYCUSTOMDOUCUMENT = 73;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 74;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGEMENT = 75;

  private static final int LAYOUT_ACTIVITYCUSTOMERSTATEMENT = 76;

  private static final int LAYOUT_ACTIVITYCUSTOMERSTATEMENTDETAILS = 77;

  private static final int LAYOUT_ACTIVITYDAILYDAPERDETAILS = 78;

  private static final int LAYOUT_ACTIVITYDAILYPAPER = 79;

  private static final int LAYOUT_ACTIVITYDAILYPRODUCTIONREPORT = 80;

  private static final int LAYOUT_ACTIVITYDIMISSIONAPPLICATIONFORMTECHNOLOGICALDETAILS = 81;

  private static final int LAYOUT_ACTIVITYDISPATCHINGMANAGEMENT = 82;

  private static final int LAYOUT_ACTIVITYDISPATCHINGMANAGEMENTDETAILS = 83;

  private static final int LAYOUT_ACTIVITYDISTINGUISHHISTORY = 84;

  private static final int LAYOUT_ACTIVITYDOCUMENTSTAYISSUEDDETAILS = 85;

  private static final int LAYOUT_ACTIVITYEDITADVANCEPAYMENTORDERDETAILS = 86;

  private static final int LAYOUT_ACTIVITYEDITADVANCERECEIPTORDERDETAILS = 87;

  private static final int LAYOUT_ACTIVITYEDITBUSINESSNEWEDTAILS = 88;

  /**
   * The trailing 2 belongs to the name only. Its value, 89, is tied to
   * LAYOUT_ACTIVITYEDITBUSINESSNEWEDTAILS at 88 by nothing more than being adjacent.
   */
  private static final int LAYOUT_ACTIVITYEDITBUSINESSNEWEDTAILS2 = 89;

  private static final int LAYOUT_ACTIVITYEDITBUSINESSSTORAGEEDTAILS = 90;

  private static final int LAYOUT_ACTIVITYEDITCARDREPLACEMENTAPPLICATIONFORM = 91;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMDOCUMENT = 92;

  private static final int LAYOUT_ACTIVITYEDITDAILYDAPERINITIATESUBMISSION = 93;

  private static final int LAYOUT_ACTIVITYEDITDIMISSIONAPPLICATIONFORM = 94;

  private static final int LAYOUT_ACTIVITYEDITLEAVEAPPLICATIONFORM = 95;

  private static final int LAYOUT_ACTIVITYEDITLOANBILLINITIATESUBMISSION = 96;

  private static final int LAYOUT_ACTIVITYEDITMATERIALREQUIREMENTSDETAILS = 97;

  private static final int LAYOUT_ACTIVITYEDITOVERTIMEAPPLICATIONFORM = 98;

  private static final int LAYOUT_ACTIVITYEDITPAYMENTAPPLICATIONFORM = 99;

  private static final int LAYOUT_ACTIVITYEDITPAYMENTORDERDETAILS = 100;

  private static final int LAYOUT_ACTIVITYEDITPROCESSINGORDERDETAILS = 101;

  private static final int LAYOUT_ACTIVITYEDITPURCHASEREQUISITION = 102;

  private static final int LAYOUT_ACTIVITYEDITRECEIPTORDERDETAILS = 103;

  private static final int LAYOUT_ACTIVITYEDITRECIPEFIELDDETAILS = 104;

  private static final int LAYOUT_ACTIVITYEDITRECIPEMANAGEMENTDETAILS = 105;

  private static final int LAYOUT_ACTIVITYEDITREGULARIZATIONAPPLICATIONFORM = 106;

  private static final int LAYOUT_ACTIVITYEDITSTORAGEEDTAILS = 107;

  private static final int LAYOUT_ACTIVITYEDITTRANSFERAPPLICATIONFORM = 108;

  private static final int LAYOUT_ACTIVITYEDITWEIGHINGDETAILS = 109;

  private static final int LAYOUT_ACTIVITYEDITWORKORDERDETAILS = 110;

  private static final int LAYOUT_ACTIVITYENCLOSURE = 111;

  private static final int LAYOUT_ACTIVITYENCLOSUREWORKSHOP = 112;

  private static final int LAYOUT_ACTIVITYEXPENDITURETYPE = 113;

  private static final int LAYOUT_ACTIVITYEXPENSETYPEMORESELECTPEOPLE = 114;

  private static final int LAYOUT_ACTIVITYFIELDPERSONNELDETAIL = 115;

  private static final int LAYOUT_ACTIVITYFIELDPERSONNELLIST = 116;

  private static final int LAYOUT_ACTIVITYFORAPPROVAL = 117;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOK = 118;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOKADDDEPT = 119;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOKADDUSER = 120;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOKDELETEUSER = 121;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOKDETAIL = 122;

  private static final int LAYOUT_ACTIVITYFORAPPROVALADDRESSBOOKSWITCHDEPT = 123;

  private static final int LAYOUT_ACTIVITYFORAPPROVALMAIN = 124;

  private static final int LAYOUT_ACTIVITYFORAPPROVALSTATISTICS = 125;

  private static final int LAYOUT_ACTIVITYHISTORY = 126;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 127;

  private static final int LAYOUT_ACTIVITYINWAREHOUSINGSELECTSHOPPING = 128;

  /**
   * LAYOUT_ACTIVITYINWAREHOUSINGSELECTSHOPPING at 128 comes before this one at 129, although "INW"
   * sorts after "IND". Again, declaration order sets the numbering, not the spelling.
   */
  private static final int LAYOUT_ACTIVITYINDUSTRIALWAREHOUSINGLIST = 129;

  private static final int LAYOUT_ACTIVITYINDUSTRYSTORAGEDETAILS = 130;

  private static final int LAYOUT_ACTIVITYINDUSTRYSTORAGEPRODUCTDETAILS = 131;

  private static final int LAYOUT_ACTIVITYINPUTVOUCHERS = 132;

  private static final int LAYOUT_ACTIVITYINVENTORYADJUSTMENTSHEET = 133;

  private static final int LAYOUT_ACTIVITYINVENTORYADJUSTMENTSHEETDETAILS = 134;

  private static final int LAYOUT_ACTIVITYINVENTORYRECORDEDIT = 135;

  private static final int LAYOUT_ACTIVITYINVENTORYSHEET = 136;

  private static final int LAYOUT_ACTIVITYINVENTORYSHEETRECORD = 137;

  private static final int LAYOUT_ACTIVITYINVENTORYWARNING = 138;

  private static final int LAYOUT_ACTIVITYINVERTORYEDITORSHOPPING = 139;

  private static final int LAYOUT_ACTIVITYKYLERECIPEMANAGEMENT = 140;

  private static final int LAYOUT_ACTIVITYKYLERECIPEMANAGEMENTDETAILS = 141;

  private static final int LAYOUT_ACTIVITYLABORATORYMANAGEMENT = 142;

  private static final int LAYOUT_ACTIVITYLABORATORYMANAGEMENTDETAILS = 143;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 144;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLICATIONFORM = 145;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLICATIONFORMTECHNOLOGICALDETAILS = 146;

  private static final int LAYOUT_ACTIVITYLINEPATHVIEW = 147;

  private static final int LAYOUT_ACTIVITYLOANBILL = 148;

  private static final int LAYOUT_ACTIVITYLOANBILLDETAILS = 149;

  private static final int LAYOUT_ACTIVITYLOANBILLTECHNOLOGICALPROCESSDETAILS = 150;

  private static final int LAYOUT_ACTIVITYLOANBILLVIEWPROCESS = 151;

  private static final int LAYOUT_ACTIVITYMAIN = 152;

  private static final int LAYOUT_ACTIVITYMATERIALREQUIREMENTS = 153;

  private static final int LAYOUT_ACTIVITYMATERIALREQUIREMENTSDETAILS = 154;

  private static final int LAYOUT_ACTIVITYMATERIALRETURNSHEET = 155;

  private static final int LAYOUT_ACTIVITYMATERIALRETURNSHEETDETAILS = 156;

  private static final int LAYOUT_ACTIVITYMODIFYPAYMENT = 157;

  private static final int LAYOUT_ACTIVITYMORESELECTPEOPLE = 158;

  private static final int LAYOUT_ACTIVITYMYSIGNINHISTORY = 159;

  private static final int LAYOUT_ACTIVITYMYSIGNINHISTORYITEM = 160;

  private static final int LAYOUT_ACTIVITYMYXIEYI = 161;

  private static final int LAYOUT_ACTIVITYNEWADDADDRESSCHOICELIST = 162;

  private static final int LAYOUT_ACTIVITYNEWADDCURRENT = 163;

  private static final int LAYOUT_ACTIVITYNEWADDCURRENTHUO = 164;

  private static final int LAYOUT_ACTIVITYNEWADDLOGISTICS = 165;

  private static final int LAYOUT_ACTIVITYNEWADDPRODUCTIONPROCESSES = 166;

  private static final int LAYOUT_ACTIVITYNEWADDSTORAGEDETAILS = 167;

  private static final int LAYOUT_ACTIVITYNOTOPEN = 168;

  private static final int LAYOUT_ACTIVITYOFFSETLOANOPTIONBOX = 169;

  private static final int LAYOUT_ACTIVITYOPERATIONLOG = 170;

  private static final int LAYOUT_ACTIVITYOUTSOURCINGDOCUMENT = 171;

  private static final int LAYOUT_ACTIVITYOUTSOURCINGDOCUMENTDETAILS = 172;

  private static final int LAYOUT_ACTIVITYOVERTIMEAPPLICATIONFORMTECHNOLOGICALDETAILS = 173;

  private static final int LAYOUT_ACTIVITYOVERTIMEAPPLICATIONFORM = 174;

  private static final int LAYOUT_ACTIVITYPAYMENTAPPLICATIONFORM = 175;

  private static final int LAYOUT_ACTIVITYPAYMENTAPPLICATIONFORMDETAILS = 176;

  private static final int LAYOUT_ACTIVITYPAYMENTAPPLICATIONFORMTECHNOLOGICALDETAILS = 177;

  private static final int LAYOUT_ACTIVITYPAYMENTORDER = 178;

  private static final int LAYOUT_ACTIVITYPAYMENTORDERDETAILS = 179;

  /**
   * This 2 suffix is also just part of the name. The value is 180, one past
   * LAYOUT_ACTIVITYPAYMENTORDERDETAILS at 179.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTORDERDETAILS2 = 180;

  private static final int LAYOUT_ACTIVITYPEOPLEPUNCHSTATISTICSPAGER = 181;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 182;

  private static final int LAYOUT_ACTIVITYPHOTOSHOPHISTORY = 183;

  private static final int LAYOUT_ACTIVITYPOSITIVEANDREVERSESTATISTICS = 184;

  private static final int LAYOUT_ACTIVITYPROCESSSCHEDULE = 185;

  private static final int LAYOUT_ACTIVITYPROCESSINGORDER = 186;

  private static final int LAYOUT_ACTIVITYPROCESSINGORDERDETAILS = 187;

  private static final int LAYOUT_ACTIVITYPRODUCTDATA = 188;

  private static final int LAYOUT_ACTIVITYPRODUCTIONDATA = 189;

  private static final int LAYOUT_ACTIVITYPRODUCTIONDETAILS = 190;

  private static final int LAYOUT_ACTIVITYPRODUCTIONSALESSTATISTICS = 191;

  private static final int LAYOUT_ACTIVITYPUNCHCLOCK = 192;

  private static final int LAYOUT_ACTIVITYPUNCHPOSITIONDETAILS = 193;

  private static final int LAYOUT_ACTIVITYPURCHASEINVOCIE = 194;

  private static final int LAYOUT_ACTIVITYPURCHASEINVOICINGRECORD = 195;

  private static final int LAYOUT_ACTIVITYPURCHASEORDER = 196;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERDETAILS = 197;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERRECORDCHILDDETAILS = 198;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERRECORDDETAILS = 199;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITION = 200;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITIONBINDPURCHASEORDER = 201;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITIONBINDTECHNOLOGICALDETAILS = 202;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITIONGENERATEORDER = 203;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITIONGENERATEORDERGOODS = 204;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITIONTECHNOLOGICALDETAILS = 205;

  private static final int LAYOUT_ACTIVITYPURCHASEUNITPRICE = 206;

  /**
   * 207 is the highest value in use. A new constant can take 208 without touching any other entry.
   * Inserting a name mid-list and renumbering would change the value of every entry after it, so
   * any place holding one of the old numbers would then point at a different name.
   */
  private static final int LAYOUT_ACTIVITYPUSHRECORDS = 207;

}
