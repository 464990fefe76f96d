// Host platform stand-in.
package example;

import static gama.api.additions.AbstractGamlAdditions.run;

import gama.api.types.map.GamaMap;
import gaml.additions.bayesiannetwork.GamlAdditions;
import java.util.List;

/** Runs the weather model as the host does. */
public class Example {

  /** Loads the plug-in and builds the network. */
  public static Object weather() throws Exception {
    new GamlAdditions().initialize();
    Object bn = run("bayesian_network", "weather");
    String[] nodes = { "rain", "sprinkler", "wet" };
    Object[] yes = { 0.2, 0.2, List.of(0.99, 0.8, 0.9, 0.0) };
    Object[] no = { 0.8, 0.8, List.of(0.01, 0.2, 0.1, 1.0) };
    for (int i = 0; i < nodes.length; i++) {
      GamaMap<String, Object> probabilities = new GamaMap<>();
      probabilities.put("yes", yes[i]);
      probabilities.put("no", no[i]);
      run("create_node", bn, nodes[i]);
      run("add_node_outcome", bn, nodes[i], "yes");
      run("add_node_outcome", bn, nodes[i], "no");
      run("add_node_probabilities", bn, nodes[i], probabilities);
    }
    run("add_node_parent", bn, "wet", "rain");
    run("add_node_parent", bn, "wet", "sprinkler");
    return bn;
  }

  public static void main(String[] args) throws Exception {
    Object bn = weather();
    System.out.println(run("id", bn) + " " + run("nodes", bn));
    System.out.println(run("get_beliefs", bn, "wet"));
    run("add_node_evidence", bn, "wet", "yes");
    System.out.println(run("get_beliefs", bn, "rain"));
  }
}
