package app.product.usecase

/** Built by the component for ProductUseCases; no caller uses a member of it. */
class AddProductUseCase
