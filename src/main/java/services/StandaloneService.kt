package services

/**
 * A service with no collaborators; the network module holds one instance.
 */
class StandaloneService
