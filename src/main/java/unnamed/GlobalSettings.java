/*
 * Creates one shared SettingsHolder from the SettingsDefaults instance when the class is
 * initialised.
 */
package unnamed;

public abstract class GlobalSettings {
   public static final SettingsHolder HOLDER;

   static {
      SettingsDefaults defaults = SettingsDefaults.INSTANCE;
      HOLDER = new SettingsHolder(defaults);
   }
}
