/*
 * Describes a serializable type: its kind, serial name, nullability and inline flag, plus
 * per-element names, descriptors, annotations and optionality, addressed by index.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    List getAnnotations();

    List getElementAnnotations(int index);

    TypeDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    DescriptorKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}
