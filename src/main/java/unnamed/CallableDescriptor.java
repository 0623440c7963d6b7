/*
 * A function, property or parameter: its value parameters and the callables it overrides.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DeclarationDescriptor {
    List getValueParameters();

    Collection<? extends CallableDescriptor> getOverriddenDescriptors();
}
