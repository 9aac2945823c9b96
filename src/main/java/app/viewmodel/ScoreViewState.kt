/*
 * The three values the sync status flow reports.
 */
package app.viewmodel

enum class ScoreViewState { OFFLINE, SYNCING, SYNCED }
