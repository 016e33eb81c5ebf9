/*
 * A catalogue record for one product. The eighteen-argument constructor fills every field except
 * FZImage, which stays null until assigned directly. No method here reads or checks the values.
 */
import java.awt.Image;

/**
 * Regroupe les informations importantes liées aux produits
 */
public class Pilot {
	/**
	 * Code complet I pour le détail d'un sélecteur
	 */
	String CodeI;

	/**
	 * Numéro de référence du produit le plus proche dans la base des produits
	 */
	int numShortLib;

	/**
	 * Régroupe les enrichissements liés au produits
	 */
	int numDetail;

	/**
	 * Cette variable indique si le produit fait partie de la gamme standard ou pas
	 */
	boolean StandardRange;

	/**
	 * Indique si un produit standard est maintenu en production
	 */
	boolean isMaintened;

	/**
	 * Code Category act as Code Type for pal
	 */
	String CodeCat;

	/**
	 * Indique si le produit peut être illuminé
	 */
	boolean CanIlluminated;

	/**
	 * Indique le nombres de positions possibles pour un sélecteur
	 */
	int nbPos;

	/**
	 * Indique la couleur de la collerette de la poignée.
	 */
	String Bezel;
	/**
	 * Cont Block illuminated
	 */
	String ContBlockIll;
	/**
	 * Cont Block not illuminated
	 */
	String ContBlockNoIll;

	/**
	 * Colour Illumination
	 */
	String ColourIll;
	/**
	 * Colour not illuminated
	 */
	String ColourNoIll;
	/**
	 * Block Lamp
	 */
	String LampBlock;
	/**
	 * Type of Key
	 */
	String KeyType;
	/**
	 * Dimensions
	 */
	String numDimensions;
	/**
	 * Number of lines in informations contacts
	 */
	int numInfoContacts;
	/**
	 * Type for pal
	 */
	String PrecodeType;
	/**
	 * Image à afficher
	 */
	Image FZImage;

	/**
	 * Initialisation des informations pour le futur contrôle
	 *
	 * @param codeI             Code I pour le sélecteur recherché
	 * @param numShortLib       Numéro de référence court
	 * @param numDetail         Numéro de l'enrichissement utilisé
	 * @param standardRange     Produit de gamme standard si true false si pas
	 * @param codeCat           Code Catégorie du produit
	 * @param isMaintened       Produit maintenu
	 * @param canIlluminated    Produit pouvant être illumine
	 * @param nbPos             Nombre de positions possible pour le sélecteur
	 * @param bezel             Couleur collerette
	 * @param contBlockIll      Cont Block Illuminated
	 * @param contBlockNoIll    Cont Block not illuminated
	 * @param colourIll         Colour illumination
	 * @param colourNoIll       Colour non illumintaed
	 * @param lampBlock         Lamp Block
	 * @param keyType           Type de key
	 * @param numDimensions     Numéro des dimensions
	 * @param numInfoCont       Information contacts
	 * @param precodeType       Precode Category for pal
	 */
	public Pilot(String codeI, int numShortLib, int numDetail, boolean standardRange, String codeCat, boolean isMaintened, boolean canIlluminated, int nbPos, String bezel, String contBlockIll, String contBlockNoIll, String colourIll, String colourNoIll, String lampBlock, String keyType, String numDimensions, int numInfoCont, String precodeType ) {
		// Parameters are stored in a different order than declared. For example, codeCat is the
		// fifth argument but is assigned second, so callers must follow the parameter list.
		this.CodeI = codeI;
		this.CodeCat = codeCat;
		this.numShortLib = numShortLib;
		this.numDetail = numDetail;
		this.StandardRange = standardRange;
		this.isMaintened = isMaintened;
		this.CanIlluminated = canIlluminated;
		this.nbPos = nbPos;
		this.Bezel = bezel;
		this.ContBlockIll = contBlockIll;
		this.ContBlockNoIll = contBlockNoIll;
		this.ColourIll = colourIll;
		this.ColourNoIll = colourNoIll;
		this.LampBlock = lampBlock;
		this.KeyType = keyType;
		// The dimension number is held as a String, unlike numShortLib and numDetail.
		this.numDimensions = numDimensions;
		// Apart from capitalisation, numInfoCont is the only parameter named differently from its
		// field.
		this.numInfoContacts = numInfoCont;
		this.PrecodeType = precodeType;
	}

	/**
	 * Every field keeps its default of null, 0 or false. The fields are package-private, so code
	 * in the same package can fill them directly.
	 */
	public Pilot() {
	}
}
