/**
 * One entry of PanelInfo's list: title, designation, code type and reference texts, with flags for
 * the title colour and a 10-pixel indent.
 */
final class infoProd {
    String Title,Design,codeType,ref;
    boolean isReferenced;
    boolean decal;



    public infoProd(String Title, String Design,boolean isReferenced,String codeType,String ref, boolean decal) {
        this.Title = Title;
        this.Design = Design;
        this.isReferenced = isReferenced;
        this.codeType = codeType;
        this.ref = ref;
        this.decal = decal;
    }
}
