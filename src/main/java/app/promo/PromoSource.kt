package app.promo

/**
 * What the main nav host injects and hands to its no-bottom-bar web destination (NavHostBuilder2),
 * the only consumer; no member of it is called, so it declares none.
 */
interface PromoSource
