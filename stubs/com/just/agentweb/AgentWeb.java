// Stand-in for AgentWeb: only named as a field and parameter type by the app's web-view bridge; no member is called.
package com.just.agentweb;

public class AgentWeb {
}
