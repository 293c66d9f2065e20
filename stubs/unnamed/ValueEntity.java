package unnamed;

import java.util.List;

/**
 * Stand-in for the tag manager's runtime entity proto (a typed value: string, number, boolean or a
 * named call with children); type codes 2 string, 3 number, 4 boolean, 5 call.
 */
public interface ValueEntity {
    int getTypeCode();

    List getChildren();

    String getName();

    boolean hasBoolean();

    Boolean getBoolean();

    boolean hasNumber();

    Double getNumber();

    boolean hasString();

    String getString();
}
