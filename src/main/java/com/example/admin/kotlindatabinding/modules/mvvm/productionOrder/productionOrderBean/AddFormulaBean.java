/*
 * A mutable holder of 33 private String fields, each read and written only through its own getter
 * and setter. No field has an initializer or constructor assignment, so every value is null until
 * its setter runs. The setters store whatever they receive without checks or conversion. Nothing
 * in the class computes, validates or links one field to another, so the format and meaning of
 * each value depend entirely on the code that fills and reads it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean;

/**
 * Only the implicit no-argument constructor exists, so an instance always starts empty and must be
 * filled field by field; no values can be supplied at creation.
 */
public class AddFormulaBean {
    /**
     * Each field has exactly one getter and one setter, named after it with the first letter
     * capitalised; for example, recipeSN1 pairs with getRecipeSN1 and setRecipeSN1.
     */
    private String bgmd;
    /**
     * This field starts as null here, while the same-named property in AddTaskListBean starts as
     * an empty string. The same holds for intensityLevel and type. Code that moves these values
     * between the two beans therefore sees different defaults for a value that was never set.
     */
    private String concreteOrderId;
    /**
     * id and recipeID are independent fields; setting one never changes the other.
     */
    private String id;
    private String intensityLevel;
    private String ksd;
    private String kzd;
    private String recipeDSL;
    private String recipeFMH;
    private String recipeID;
    private String recipeKF;
    private String recipeM25;
    private String recipeM30;
    private String recipeName;
    private String recipeOth1;
    private String recipeOth2;
    private String recipeSHUI;
    private String recipeSN1;
    private String recipeSN2;
    private String recipeSN4;
    private String recipeSZ;
    private String recipeWJJ1;
    private String recipeWJJ2;
    private String recipeXSL;
    private String recipeZSL;
    /**
     * Fields are declared in alphabetical order rather than grouped, so sandThreeWater sits
     * between sandOneWater and sandTwoWater; the order has no effect on behaviour.
     */
    private String sandOneWater;
    private String sandThreeWater;
    private String sandTwoWater;
    private String sjb;
    private String sl;
    private String sljdj;
    private String sszdlj;
    private String tld;
    private String type;

    /**
     * Every getter returns the stored reference directly. For a field that was never set it
     * returns null, and no getter applies a default or any formatting.
     */
    public String getBgmd() {
        return bgmd;
    }

    /**
     * Every setter assigns its argument as given, including null or an empty string. Nothing is
     * trimmed, parsed or rejected, and a later call simply overwrites the earlier value.
     */
    public void setBgmd(String bgmd) {
        this.bgmd = bgmd;
    }

    public String getConcreteOrderId() {
        return concreteOrderId;
    }

    public void setConcreteOrderId(String concreteOrderId) {
        this.concreteOrderId = concreteOrderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntensityLevel() {
        return intensityLevel;
    }

    public void setIntensityLevel(String intensityLevel) {
        this.intensityLevel = intensityLevel;
    }

    public String getKsd() {
        return ksd;
    }

    public void setKsd(String ksd) {
        this.ksd = ksd;
    }

    public String getKzd() {
        return kzd;
    }

    public void setKzd(String kzd) {
        this.kzd = kzd;
    }

    public String getRecipeDSL() {
        return recipeDSL;
    }

    public void setRecipeDSL(String recipeDSL) {
        this.recipeDSL = recipeDSL;
    }

    public String getRecipeFMH() {
        return recipeFMH;
    }

    public void setRecipeFMH(String recipeFMH) {
        this.recipeFMH = recipeFMH;
    }

    public String getRecipeID() {
        return recipeID;
    }

    public void setRecipeID(String recipeID) {
        this.recipeID = recipeID;
    }

    public String getRecipeKF() {
        return recipeKF;
    }

    public void setRecipeKF(String recipeKF) {
        this.recipeKF = recipeKF;
    }

    public String getRecipeM25() {
        return recipeM25;
    }

    public void setRecipeM25(String recipeM25) {
        this.recipeM25 = recipeM25;
    }

    public String getRecipeM30() {
        return recipeM30;
    }

    public void setRecipeM30(String recipeM30) {
        this.recipeM30 = recipeM30;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getRecipeOth1() {
        return recipeOth1;
    }

    public void setRecipeOth1(String recipeOth1) {
        this.recipeOth1 = recipeOth1;
    }

    public String getRecipeOth2() {
        return recipeOth2;
    }

    public void setRecipeOth2(String recipeOth2) {
        this.recipeOth2 = recipeOth2;
    }

    public String getRecipeSHUI() {
        return recipeSHUI;
    }

    public void setRecipeSHUI(String recipeSHUI) {
        this.recipeSHUI = recipeSHUI;
    }

    public String getRecipeSN1() {
        return recipeSN1;
    }

    public void setRecipeSN1(String recipeSN1) {
        this.recipeSN1 = recipeSN1;
    }

    public String getRecipeSN2() {
        return recipeSN2;
    }

    public void setRecipeSN2(String recipeSN2) {
        this.recipeSN2 = recipeSN2;
    }

    public String getRecipeSN4() {
        return recipeSN4;
    }

    public void setRecipeSN4(String recipeSN4) {
        this.recipeSN4 = recipeSN4;
    }

    public String getRecipeSZ() {
        return recipeSZ;
    }

    public void setRecipeSZ(String recipeSZ) {
        this.recipeSZ = recipeSZ;
    }

    public String getRecipeWJJ1() {
        return recipeWJJ1;
    }

    public void setRecipeWJJ1(String recipeWJJ1) {
        this.recipeWJJ1 = recipeWJJ1;
    }

    public String getRecipeWJJ2() {
        return recipeWJJ2;
    }

    public void setRecipeWJJ2(String recipeWJJ2) {
        this.recipeWJJ2 = recipeWJJ2;
    }

    public String getRecipeXSL() {
        return recipeXSL;
    }

    public void setRecipeXSL(String recipeXSL) {
        this.recipeXSL = recipeXSL;
    }

    public String getRecipeZSL() {
        return recipeZSL;
    }

    public void setRecipeZSL(String recipeZSL) {
        this.recipeZSL = recipeZSL;
    }

    public String getSandOneWater() {
        return sandOneWater;
    }

    public void setSandOneWater(String sandOneWater) {
        this.sandOneWater = sandOneWater;
    }

    public String getSandThreeWater() {
        return sandThreeWater;
    }

    public void setSandThreeWater(String sandThreeWater) {
        this.sandThreeWater = sandThreeWater;
    }

    public String getSandTwoWater() {
        return sandTwoWater;
    }

    public void setSandTwoWater(String sandTwoWater) {
        this.sandTwoWater = sandTwoWater;
    }

    public String getSjb() {
        return sjb;
    }

    public void setSjb(String sjb) {
        this.sjb = sjb;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getSljdj() {
        return sljdj;
    }

    public void setSljdj(String sljdj) {
        this.sljdj = sljdj;
    }

    public String getSszdlj() {
        return sszdlj;
    }

    public void setSszdlj(String sszdlj) {
        this.sszdlj = sszdlj;
    }

    public String getTld() {
        return tld;
    }

    public void setTld(String tld) {
        this.tld = tld;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
