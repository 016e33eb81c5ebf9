/*
 * This event carries only its source, the option panel whose choice changed.
 */
import java.util.EventObject;

/**
 * Generer un changement d'état d'un composant au niveau changement d'options d'un produit
 */
public class changeSelectEvent extends EventObject {

    public changeSelectEvent(Object source) {
        super(source);
    }

}
