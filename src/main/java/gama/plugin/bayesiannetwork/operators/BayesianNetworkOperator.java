/*
 * Builds a network in place and reads beliefs from it: each builder finds its node by name,
 * changes it and returns the same network, and the scope goes unused. A name that was never
 * created makes get return null, so the call throws.
 */
package gama.plugin.bayesiannetwork.operators;

import gama.api.runtime.scope.IScope;
import gama.api.types.map.GamaMap;
import gama.plugin.bayesiannetwork.types.GamaBayesianNetwork;

/** The operators that build a Bayesian network and read its beliefs. */
public class BayesianNetworkOperator {

  public static GamaBayesianNetwork createNode(IScope scope, GamaBayesianNetwork bn,
      String node) {
    bn.put(node, new GamaBayesianNetwork.Node());
    return bn;
  }

  public static GamaBayesianNetwork addNodeOutcome(IScope scope, GamaBayesianNetwork bn,
      String node, String outcome) {
    bn.get(node).outcomes.add(outcome);
    return bn;
  }

  public static GamaBayesianNetwork addNodeParent(IScope scope, GamaBayesianNetwork bn,
      String node, String parent) {
    // Parent order sets the digits of the index into a node's probability lists, and the first
    // parent added is the most significant digit.
    bn.get(node).parents.add(bn.get(parent));
    return bn;
  }

  public static GamaBayesianNetwork addNodeProbabilities(IScope scope, GamaBayesianNetwork bn,
      String node, GamaMap<?, ?> probabilities) {
    bn.get(node).probabilities = probabilities;
    return bn;
  }

  public static GamaBayesianNetwork addNodeEvidence(IScope scope, GamaBayesianNetwork bn,
      String node, String outcome) {
    bn.get(node).evidence = outcome;
    return bn;
  }

  public static GamaMap<String, Double> getBeliefs(IScope scope, GamaBayesianNetwork bn,
      String node) {
    return bn.beliefs(node);
  }
}
