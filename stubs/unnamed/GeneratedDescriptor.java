package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a serial name and its
 * elements' names, each with the annotations attached to it.
 */
public class GeneratedDescriptor {
    public final String serialName;
    public final String[] names;
    public final List<Annotation>[] elementAnnotations;
    /** Index of the element added last, -1 before the first. */
    public int currentIndex = -1;

    @SuppressWarnings("unchecked")
    public GeneratedDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.names = new String[elementsCount];
        this.elementAnnotations = new List[elementsCount];
    }

    public void addElement(String name, boolean isOptional) {
        names[++currentIndex] = name;
    }

    public int getElementsCount() {
        return names.length;
    }

    public String getElementName(int index) {
        return names[index];
    }

    /** The element's index, or -3 (unknown name) as kotlinx.serialization answers. */
    public int getElementIndex(String name) {
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -3;
    }

    public List<Annotation> getElementAnnotations(int index) {
        List<Annotation> list = elementAnnotations[index];
        return list == null ? new ArrayList<>() : list;
    }
}
