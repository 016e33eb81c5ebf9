/*
 * optBase.fireEvent calls this callback on each registered listener when an option changes.
 */
import java.util.EventListener;

public interface changeSelectListener extends EventListener
{
    public void dataChanged(changeSelectEvent evt);
}
