// Host platform stand-in.
package gama.api.additions;

import gama.api.runtime.scope.IScope;
import java.util.HashMap;

/** Registers GAML names and runs them. */
public abstract class AbstractGamlAdditions {

  /** Runs a cast, a getter or an operator. */
  public interface GamaHelper {
    Object run(IScope scope, Object[] obj);
  }

  protected static final Class<?> S = String.class;
  protected static final Class<?> SC = IScope.class;
  protected static final int[] AI = {};
  protected static final boolean F = false;
  protected static final Object TM = null;
  private static final HashMap<String, GamaHelper> HELPERS = new HashMap<>();

  public abstract void initialize() throws NoSuchMethodException;

  protected static String[] S(String... names) {
    return names;
  }

  protected void _type(String name, GamaHelper type, Class<?>[] classes) {
    HELPERS.put(name, type);
  }

  protected void _field(Class<?> owner, String name, GamaHelper getter, Object... rest) {
    HELPERS.put(name, getter);
  }

  protected void _operator(String[] names, Object method, Object a, int[] b, Class<?> c,
      boolean d, int e, int f, int g, int h, GamaHelper helper, boolean i) {
    // This stub keeps only names[0] and the helper and ignores the signature arguments, so aliases
    // and overloads by argument type are not registered.
    HELPERS.put(names[0], helper);
  }

  /** Evaluates name(args), or args[0].name. */
  public static Object run(String name, Object... args) {
    return HELPERS.get(name).run(null, args);
  }
}
