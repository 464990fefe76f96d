/*
 * Checks the id, the node order and the weather beliefs before and after evidence.
 */
package gama.plugin.bayesiannetwork;

import static gama.api.additions.AbstractGamlAdditions.run;
import static org.junit.Assert.assertEquals;

import example.Example;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Runs the weather model through the plug-in as the host loads it. */
public class BayesianNetworkOperatorTest {

  @Test
  public void weatherBeliefs() throws Exception {
    Object bn = Example.weather();
    assertEquals("weather", run("id", bn));
    assertEquals(List.of("rain", "sprinkler", "wet"), run("nodes", bn));
    // The list index is rain*2+sprinkler with yes=0, so 0.2·0.2·0.99 + 0.2·0.8·0.8 + 0.8·0.2·0.9 =
    // 0.3116.
    assertEquals(0.3116, (Double) ((Map<?, ?>) run("get_beliefs", bn, "wet")).get("yes"), 1e-9);
    run("add_node_evidence", bn, "wet", "yes");
    Map<?, ?> rain = (Map<?, ?>) run("get_beliefs", bn, "rain");
    // The rain=yes terms 0.0396 + 0.128 = 0.1676 are divided by the evidence total.
    assertEquals(0.1676 / 0.3116, (Double) rain.get("yes"), 1e-9);
  }
}
